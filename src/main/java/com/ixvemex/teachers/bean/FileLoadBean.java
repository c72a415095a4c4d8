package com.ixvemex.teachers.bean;

/**
 * An uploaded file and the URL it can be fetched from.
 */
public class FileLoadBean {

    private String accessUrl;

    public String getAccessUrl() {
        return accessUrl;
    }
}
