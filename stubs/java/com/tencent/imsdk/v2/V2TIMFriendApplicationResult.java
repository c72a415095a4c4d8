// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here.
package com.tencent.imsdk.v2;

import java.util.List;

/** The signed-in user's friend requests. */
public class V2TIMFriendApplicationResult {
    private final List<V2TIMFriendApplication> applications;

    V2TIMFriendApplicationResult(List<V2TIMFriendApplication> applications) {
        this.applications = applications;
    }

    public List<V2TIMFriendApplication> getFriendApplicationList() {
        return applications;
    }
}
