// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the chat kit that can't be had here.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

/** One row of the conversation list. */
public class ConversationInfo {
    private final String conversationId;
    private final String id;
    private final String title;
    private final boolean group;
    private final String lastMessage;
    private final long lastMessageTime;

    public ConversationInfo(String conversationId, String id, String title, boolean group, String lastMessage, long lastMessageTime) {
        this.conversationId = conversationId;
        this.id = id;
        this.title = title;
        this.group = group;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
    }

    public String getConversationId() {
        return conversationId;
    }

    /** The other user's id, or the group's. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGroup() {
        return group;
    }

    /** The text of the newest message. */
    public String getLastMessage() {
        return lastMessage;
    }

    /** Seconds since 1970. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }
}
