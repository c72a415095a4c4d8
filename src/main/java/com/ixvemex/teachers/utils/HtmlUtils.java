package com.ixvemex.teachers.utils;

/**
 * Plain text out of HTML.
 */
public class HtmlUtils {
    /** The text without scripts, styles and tags, entities for spaces undone; "" for null. */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .trim();
    }
}
