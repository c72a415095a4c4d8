// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's message history. */
public class V2TIMMessageManager {
    /**
     * Up to count messages of the chat with userID, newest first, starting before lastMsg (from
     * the newest when it is null).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            if (!im.signedIn(callback)) {
                return;
            }
            List<V2TIMMessage> history = im.history(im.me);
            int from = lastMsg == null ? history.size() - 1 : history.indexOf(lastMsg) - 1;
            List<V2TIMMessage> list = new ArrayList<>();
            for (int i = from; i >= 0 && list.size() < count; i--) {
                if (history.get(i).getUserID().equals(userID)) {
                    list.add(history.get(i));
                }
            }
            callback.onSuccess(list);
        }
    }
}
