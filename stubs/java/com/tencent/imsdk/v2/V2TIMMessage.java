// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here.
package com.tencent.imsdk.v2;

/** A one-to-one text message as one of its two users keeps it. */
public class V2TIMMessage {
    private final String userID;
    private final boolean self;
    private final long timestamp;
    private final V2TIMTextElem textElem;

    /** userID is the other user of the chat; self tells whether the keeper sent it. */
    V2TIMMessage(String userID, boolean self, String text, long timestamp) {
        this.userID = userID;
        this.self = self;
        this.timestamp = timestamp;
        this.textElem = new V2TIMTextElem(text);
    }

    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
