// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's friends and friend requests. */
public class V2TIMFriendshipManager {
    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            if (!im.signedIn(callback)) {
                return;
            }
            List<V2TIMFriendInfo> list = new ArrayList<>();
            for (String[] pair : im.friends) {
                String other = pair[0].equals(im.me) ? pair[1] : pair[1].equals(im.me) ? pair[0] : null;
                if (other != null && im.users.containsKey(other)) {
                    list.add(new V2TIMFriendInfo(im.users.get(other)));
                }
            }
            callback.onSuccess(list);
        }
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            if (!im.signedIn(callback)) {
                return;
            }
            List<V2TIMFriendApplication> list = new ArrayList<>();
            for (String[] request : im.applications) {
                if (request[1].equals(im.me)) {
                    // Each entry is built from its direction alone, unlike the real SDK, whose
                    // entries also carry the other user's id and profile.
                    list.add(new V2TIMFriendApplication(V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN));
                } else if (request[0].equals(im.me)) {
                    list.add(new V2TIMFriendApplication(V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT));
                }
            }
            callback.onSuccess(new V2TIMFriendApplicationResult(list));
        }
    }
}
