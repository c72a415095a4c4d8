package com.ixvemex.teachers.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvemex.teachers.R;

/**
 * The menu under a health task's "more" button: edit (only while the task has not started) and
 * delete, each reporting the task's position. It holds its PopupWindow, like SelectorClassPopWin.
 */
public class EditHealthPopupWindow {

    public interface OnItemClickListener {
        void onDelete(int position);

        void onEdit(int position);
    }

    private final PopupWindow window;
    private final View edit;
    private int position;
    private OnItemClickListener listener;

    public EditHealthPopupWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_edit_health, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        edit = view.findViewById(R.id.tv_edit);
        edit.setOnClickListener(v -> {
            window.dismiss();
            if (listener != null) {
                listener.onEdit(position);
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            window.dismiss();
            if (listener != null) {
                listener.onDelete(position);
            }
        });
    }

    public EditHealthPopupWindow setEditVisible(boolean visible) {
        edit.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public EditHealthPopupWindow setCurrentPosition(int position) {
        this.position = position;
        return this;
    }

    public EditHealthPopupWindow setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the menu under anchor, its right edge at the anchor's. */
    public void showPopupWindow(View anchor) {
        window.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        window.showAsDropDown(anchor, anchor.getWidth() - window.getContentView().getMeasuredWidth(), 0);
    }
}
