// Stand-in for Umeng share (com.umeng.socialize), which is not served: only the members the app calls.
package com.umeng.socialize.media;

/** A web page to share: address, title, thumbnail and description. */
public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The page as the text of a plain share: title, description and address, one a line. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[] {title, description, url}) {
            if (part != null && !part.isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(part);
        }
        return text.toString();
    }
}
