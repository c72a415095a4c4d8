// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here.
package com.tencent.imsdk.v2;

/** A one-to-one chat of the signed-in user and its newest message. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final V2TIMUserFullInfo user;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(V2TIMUserFullInfo user, V2TIMMessage lastMessage) {
        this.user = user;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return "c2c_" + user.getUserID();
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return user.getUserID();
    }

    public String getShowName() {
        return user.getNickName();
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
