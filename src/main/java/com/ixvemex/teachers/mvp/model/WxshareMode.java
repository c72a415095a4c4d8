/*
 * Mutable share content with setters, so it can be built up field by field. It is Serializable so
 * it can be passed in an intent.
 */
package com.ixvemex.teachers.mvp.model;

import java.io.Serializable;

/**
 * What a shared page shows: title, description, thumbnail and link.
 */
public class WxshareMode implements Serializable {

    private String title;
    private String content;
    private String picture;
    /**
     * Stored as given; nothing here checks the link.
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
