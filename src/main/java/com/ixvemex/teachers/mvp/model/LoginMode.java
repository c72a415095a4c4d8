/*
 * Read-only holder for the login result. Being Serializable, it can be passed between screens
 * through intents.
 */
package com.ixvemex.teachers.mvp.model;

import java.io.Serializable;

/**
 * The logged-in teacher's session: token, ids and the IM login pair (scode, userSign).
 */
public class LoginMode implements Serializable {

    /**
     * Getters return the fields as stored, with no check that they are non-empty.
     */
    private String token;
    private String userId;
    private String schoolId;
    private String teacherName;
    /**
     * scode and userSign are read as a pair and are not used alone.
     */
    private String scode;
    private String userSign;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getScode() {
        return scode;
    }

    public String getUserSign() {
        return userSign;
    }
}
