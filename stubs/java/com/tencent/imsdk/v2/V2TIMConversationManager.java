// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The signed-in user's conversations: one per user they have messages with. */
public class V2TIMConversationManager {
    /** count conversations from position nextSeq, the one with the newest message first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            if (!im.signedIn(callback)) {
                return;
            }
            Map<String, V2TIMMessage> newest = new LinkedHashMap<>();
            List<V2TIMMessage> history = im.history(im.me);
            for (int i = history.size() - 1; i >= 0; i--) {
                newest.putIfAbsent(history.get(i).getUserID(), history.get(i));
            }
            List<V2TIMMessage> last = new ArrayList<>(newest.values());
            last.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
            List<V2TIMConversation> page = new ArrayList<>();
            for (int i = (int) nextSeq; i < last.size() && page.size() < count; i++) {
                page.add(new V2TIMConversation(im.users.get(last.get(i).getUserID()), last.get(i)));
            }
            callback.onSuccess(new V2TIMConversationResult(page));
        }
    }

    /** Removes the conversation and the signed-in user's copy of its messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            if (im.me == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "未登录");
                return;
            }
            String userID = conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
            im.history(im.me).removeIf(m -> m.getUserID().equals(userID));
            callback.onSuccess();
        }
    }
}
