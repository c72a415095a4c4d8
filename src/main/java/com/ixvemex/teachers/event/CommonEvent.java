package com.ixvemex.teachers.event;

/**
 * An EventBus message between screens: type 1 carries a new user name in content, type 2 tells
 * of a logout.
 */
public class CommonEvent {
    public int type;
    public String content;

    public CommonEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
