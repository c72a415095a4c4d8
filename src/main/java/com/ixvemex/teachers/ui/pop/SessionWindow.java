/*
 * Subclasses PopupWindow with a wrap-content, focusable layout holding one delete label. The
 * caller sets the listener, then calls setCurrentPosition for the pressed row before
 * showPopupWindow. The delete click reports the stored position and does not dismiss the window;
 * the caller closes it.
 */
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
 * The menu of a long-pressed conversation: delete it.
 */
public class SessionWindow extends PopupWindow {
    /** Told which conversation's delete was tapped. */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    /**
     * Position reported on delete; 0 until setCurrentPosition is called.
     */
    private int currentPosition;

    public SessionWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_session, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public SessionWindow setOnDeleteClickListener(OnDeleteClickListener listener) {
        // The label has no click handler until this runs, and the listener must be non-null, since
        // it is called directly.
        getContentView().findViewById(R.id.tv_delete).setOnClickListener(v -> listener.onDeleteClick(currentPosition));
        return this;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    /** Shows the menu over the middle of the pressed row. */
    public void showPopupWindow(View anchor) {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // x centres the menu: an anchor 600 wide and content 200 wide give (600 - 200) / 2 = 200;
        // a y of minus the anchor's height lifts the top edge from the row's bottom to its top, so
        // the menu covers the row.
        showAsDropDown(anchor, (anchor.getWidth() - getContentView().getMeasuredWidth()) / 2, -anchor.getHeight());
    }
}
