// Stand-in for Umeng share (com.umeng.socialize), which is not served: only the members the app calls.
package com.umeng.socialize.bean;

/** The platforms a page can be shared to, with the package of the app that takes it. */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    public final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }
}
