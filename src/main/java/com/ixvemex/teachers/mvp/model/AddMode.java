package com.ixvemex.teachers.mvp.model;

/**
 * The result of a QR code lookup; qcode is the IM user id.
 */
public class AddMode {

    private String qcode;

    public String getQcode() {
        return qcode;
    }
}
