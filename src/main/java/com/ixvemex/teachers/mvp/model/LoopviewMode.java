package com.ixvemex.teachers.mvp.model;

/**
 * One entry of a wheel picker: the shown content and its id.
 */
public class LoopviewMode {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
