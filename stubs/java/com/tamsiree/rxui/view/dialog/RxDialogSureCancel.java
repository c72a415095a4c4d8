// Stand-in for RxUI (com.tamsiree.rxui), which is not served: only the members the app calls.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A question with a 确定 and a 取消 button; each runs the listener set for it. */
public class RxDialogSureCancel extends RxDialog {
    private final TextView title;
    private final TextView content;
    private final TextView sure;
    private final TextView cancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        title = text(context, "提示", 18);
        content = text(context, "确定要这样做吗？", 15);
        root.addView(title);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        cancel = text(context, "取消", 16);
        sure = text(context, "确定", 16);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView text(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public TextView getTitleView() {
        return title;
    }

    public TextView getContentView() {
        return content;
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        sure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }
}
