package com.ixvemex.teachers.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvemex.teachers.R;

/**
 * The menu of a class notice: read details (tv_Check_details) and, for the teacher's own notice,
 * withdraw (tv_download); both go to the listener. Cancel or a tap outside closes it.
 */
public class ClassinfoPopWin {
    private final PopupWindow window;

    public ClassinfoPopWin(Activity activity, View.OnClickListener listener, boolean own) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_classinfo, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        view.findViewById(R.id.tv_Check_details).setOnClickListener(listener);
        View withdraw = view.findViewById(R.id.tv_download);
        withdraw.setVisibility(own ? View.VISIBLE : View.GONE);
        withdraw.setOnClickListener(listener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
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
