/*
 * Builds a full-screen, focusable pop-up from pop_share over translucent black. It wires the six
 * share ids in ACTIONS to one shared click listener, which tells them apart by view id. Share
 * clicks do not close the window; the caller calls dismiss.
 */
package com.ixvemex.teachers.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvemex.teachers.R;

/**
 * The share menu of a page: friend, WeChat, Moments, copy link and refresh go to the listener.
 * Cancel or a tap outside closes it.
 */
public class TakePhotoPopWin {
    /**
     * Adding an id here wires it to the listener; each id must exist in pop_share, since
     * findViewById's result is used without a null check.
     */
    private static final int[] ACTIONS = {R.id.share_friend, R.id.share_wx, R.id.share_pyq, R.id.share_sc,
            R.id.share_copy, R.id.share_refresh};
    private final PopupWindow window;

    public TakePhotoPopWin(Activity activity, View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        for (int id : ACTIONS) {
            view.findViewById(id).setOnClickListener(listener);
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The root fills the screen, so a tap on it that no child view consumes closes the window.
        view.setOnClickListener(v -> dismiss());
        window.setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        window.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }
}
