// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the chat kit that can't be had here.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/** Who a chat is with: the user or group id, its name and its kind. */
public class ChatInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 1 a one-to-one chat, 2 a group chat. */
    private int type;
    private String id;
    private String chatName;
    /** The class the person was met through, when known. */
    private String classId;

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getClassId() {
        return classId;
    }
}
