// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the chat kit that can't be had here.
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;

/** A shared link as a chat message carries it: title, description, picture and address. */
public class ShareMode implements Serializable {
    private static final long serialVersionUID = 1L;

    private String text;
    private String desc;
    private String icon;
    private String link;

    public String getText() {
        return text;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
