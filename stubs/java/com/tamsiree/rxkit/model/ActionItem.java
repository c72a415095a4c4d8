// Stand-in for RxTool (com.tamsiree.rxkit), which is not served: only the members the app calls.
package com.tamsiree.rxkit.model;

/** One entry of a pop-up menu: its title and an icon resource (0 for none). */
public class ActionItem {
    public CharSequence mTitle;
    public int mResourcesId;

    public ActionItem(CharSequence title, int resourcesId) {
        mTitle = title;
        mResourcesId = resourcesId;
    }
}
