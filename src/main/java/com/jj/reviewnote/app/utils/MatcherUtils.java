/*
 * Stateless regex and string helpers: filterHtmlCode strips markup in two passes and decodes
 * entities, getNoteContent builds search previews on top of it, and the rest split emails and
 * paths or check link text.
 */
package com.jj.reviewnote.app.utils;

import java.util.regex.Pattern;

/**
 * Text helpers: html to plain text, links, names from emails and paths.
 */
public class MatcherUtils {

    /**
     * Script and style elements are removed with their content first, since dropping only their
     * tags would leave code in the text.
     */
    private static final Pattern SCRIPT_STYLE = Pattern.compile("(?is)<(script|style)[^>]*>.*?</\\1>");
    private static final Pattern TAG = Pattern.compile("(?s)<[^>]*>");
    /**
     * Must match the whole trimmed string, so text containing spaces, or a bare domain without
     * www, never counts as a link.
     */
    private static final Pattern URL = Pattern.compile("(?i)^(https?://|ftp://|www\\.)\\S+$");

    /**
     * The text of an html string: tags dropped and the common entities decoded.
     */
    public static String filterHtmlCode(String html) {
        if (html == null) return "";
        String text = SCRIPT_STYLE.matcher(html).replaceAll("");
        text = TAG.matcher(text).replaceAll("");
        // &amp; is decoded last, so "&amp;lt;" ends as the literal "&lt;" rather than "<".
        return text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    /**
     * @param type 2 also folds every run of white space into one space and trims, for one-line
     *             previews; any other value is the same as {@link #filterHtmlCode(String)}
     */
    public static String filterHtmlCode(String html, int type) {
        String text = filterHtmlCode(html);
        if (type == 2) {
            text = text.replaceAll("\\s+", " ").trim();
        }
        return text;
    }

    public static boolean matchUrl(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }

    /**
     * The plain text of a note, starting shortly before the first place the key is found, so that
     * a search hit deep in a long note can be seen in its preview.
     */
    public static String getNoteContent(String content, String key) {
        String text = filterHtmlCode(content, 2);
        int index = text.indexOf(key);
        // A key at index 25 keeps the text from index 15 with "..." in front; a key at 10 or less,
        // or one not found (-1), keeps the whole text.
        if (index > 10) {
            text = "..." + text.substring(index - 10);
        }
        return text;
    }

    public static String getNameFromEmail(String email) {
        int index = email.indexOf('@');
        // Text without '@' is returned whole.
        return index < 0 ? email : email.substring(0, index);
    }

    /**
     * IM user names stand for emails with "@" written as "zhangsan" and "." as "lisi".
     */
    public static String getEmailByImUserName(String userName) {
        return userName.replace("zhangsan", "@").replace("lisi", ".");
    }

    public static String getFileNameFromPath(String path) {
        // With no '/', lastIndexOf gives -1, so the whole path is returned.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
