package com.lbb.mvplibrary.retrofit;

/**
 * The envelope of every server answer: code 200 means success and carries the content; any
 * other code carries the message to show.
 */
public class BasicResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
