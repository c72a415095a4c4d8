// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here.
package com.tencent.imsdk.v2;

/** A friend request that the signed-in user received or sent. */
public class V2TIMFriendApplication {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;

    private final int type;

    V2TIMFriendApplication(int type) {
        this.type = type;
    }

    /** V2TIM_FRIEND_APPLICATION_COME_IN or V2TIM_FRIEND_APPLICATION_SEND_OUT. */
    public int getType() {
        return type;
    }
}
