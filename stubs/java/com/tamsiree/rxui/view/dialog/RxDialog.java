// Stand-in for RxUI (com.tamsiree.rxui), which is not served: only the members the app calls.
package com.tamsiree.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** A dialog without a title bar; subclasses give it their content. */
public class RxDialog extends Dialog {
    public RxDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
