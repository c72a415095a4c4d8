// Stand-in for TitleBar (com.hjq.bar), which is not served: only the members the app calls.
package com.hjq.bar;

import android.view.View;

/** Clicks on the three parts of a TitleBar. */
public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
