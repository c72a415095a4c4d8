package com.ixvemex.teachers.mvp.model;

import java.util.List;

/**
 * Another person's space: name, avatar and the pictures of recent posts.
 */
public class DynamicPicMode {

    private String userName;
    private String image;
    private List<String> pictures;

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public List<String> getPictures() {
        return pictures;
    }
}
