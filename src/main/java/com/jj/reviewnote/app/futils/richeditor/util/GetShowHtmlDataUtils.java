/*
 * Turns note content into html for showing: content that already holds a tag passes through, plain
 * text is escaped with its line breaks kept as <br>, and the result can be wrapped in a whole
 * page.
 */
package com.jj.reviewnote.app.futils.richeditor.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Note contents are html when written in the rich editor and plain text otherwise.
 */
public class GetShowHtmlDataUtils {

    /**
     * Counts as a tag only when "<" is followed straight away by a letter, "/" or "!", so text
     * such as "1 < 2 > 0" stays plain.
     */
    private static final Pattern TAG = Pattern.compile("<[a-zA-Z/!][^>]*>");

    /**
     * The content as html for the editor: plain text is escaped and its line breaks kept.
     */
    public static String getHtmlDta(String content) {
        if (content == null) return "";
        // One tag anywhere is enough to return all of the content unchanged.
        if (TAG.matcher(content).find()) return content;
        // Example: "a&b\nc" becomes "a&amp;b<br>c".
        return TextUtils.htmlEncode(content).replace("\n", "<br>");
    }

    /**
     * A whole page showing the content, sized to the screen.
     */
    public static String getShowHtmlDta(String content) {
        return "<html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + getHtmlDta(content) + "</body></html>";
    }
}
