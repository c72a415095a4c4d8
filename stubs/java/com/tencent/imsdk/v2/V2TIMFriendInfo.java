// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here.
package com.tencent.imsdk.v2;

/** A friend of the signed-in user. */
public class V2TIMFriendInfo {
    private final V2TIMUserFullInfo profile;

    V2TIMFriendInfo(V2TIMUserFullInfo profile) {
        this.profile = profile;
    }

    public String getUserID() {
        return profile.getUserID();
    }

    public V2TIMUserFullInfo getUserProfile() {
        return profile;
    }
}
