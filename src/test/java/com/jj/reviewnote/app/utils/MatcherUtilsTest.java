/*
 * Pins down the HTML-to-text filter and the link test. Tags are dropped, "&amp;" becomes "&", and
 * an empty paragraph with a line break becomes "". The variant taking 2 also removes the newline:
 * "a & b\n c" becomes "a & b c". matchUrl accepts a string only when the whole of it is an
 * address.
 */
package com.jj.reviewnote.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MatcherUtilsTest {

    @Test
    public void htmlBecomesTextAndOnlyALoneAddressIsALink() {
        assertEquals("", MatcherUtils.filterHtmlCode("<p><br></p>"));
        assertEquals("a & b\n c", MatcherUtils.filterHtmlCode("<div>a &amp; <b>b</b>\n c</div>"));
        assertEquals("a & b c", MatcherUtils.filterHtmlCode("<div>a &amp; <b>b</b>\n c</div>", 2));
        assertTrue(MatcherUtils.matchUrl(MatcherUtils.filterHtmlCode("<p>https://example.com/a?b=1</p>")));
        assertTrue(MatcherUtils.matchUrl("www.example.com"));
        // Any text before the address makes matchUrl return false.
        assertFalse(MatcherUtils.matchUrl("see https://example.com"));
    }
}
