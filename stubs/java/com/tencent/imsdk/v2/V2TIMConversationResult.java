// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here.
package com.tencent.imsdk.v2;

import java.util.List;

/** One page of the signed-in user's conversations. */
public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversations;

    V2TIMConversationResult(List<V2TIMConversation> conversations) {
        this.conversations = conversations;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversations;
    }
}
