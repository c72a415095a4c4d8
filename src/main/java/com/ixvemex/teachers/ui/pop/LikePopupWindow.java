/*
 * Wraps a focusable, wrap-content PopupWindow holding a praise label and a comment label for a
 * list of posts. A caller sets the listener and the row with setCurrentPosition before
 * showPopupWindow, because both clicks report whatever position was last stored. setTextView
 * switches the praise label, so one instance can be reused across rows whose like state differs.
 * Comment closes the strip before reporting; praise leaves it open for the caller to dismiss.
 */
package com.ixvemex.teachers.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.view.OnPraiseOrCommentClickListener;

/**
 * The like / comment strip that opens to the left of a post's more button. isLike true offers
 * "赞", false "取消" (the teacher has liked the post). Each choice reports the current position.
 */
public class LikePopupWindow {
    private final PopupWindow window;
    private final TextView praise;
    private OnPraiseOrCommentClickListener listener;
    /**
     * Row index that both clicks report; it stays 0 until setCurrentPosition is called.
     */
    private int currentPosition;

    public LikePopupWindow(Context context, boolean isLike) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_like, null);
        // Focusable true lets a tap outside or Back close the window; the background drawable set
        // next is what older Android versions need before outside touches dismiss it.
        window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        praise = view.findViewById(R.id.tv_praise);
        setTextView(isLike);
        // The listener is read at click time, so one set after construction still gets the event.
        praise.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPraiseClick(currentPosition);
            }
        });
        view.findViewById(R.id.tv_comment).setOnClickListener(v -> {
            window.dismiss();
            if (listener != null) {
                listener.onCommentClick(currentPosition);
            }
        });
    }

    public LikePopupWindow setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener listener) {
        this.listener = listener;
        return this;
    }

    public LikePopupWindow setTextView(boolean isLike) {
        praise.setText(isLike ? R.string.t_mydy_like : R.string.t_mydy_unlike);
        return this;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /** Shows the strip beside the anchor, level with its middle. */
    public void showPopupWindow(View anchor) {
        View content = window.getContentView();
        // The content has no size until measured; without this the offsets below would use a width
        // and height of 0.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // x puts the strip's right edge on the anchor's left edge, and y centres it vertically: an
        // anchor at y 500 with height 40 and content height 30 gives 500 + (40 - 30) / 2 = 505.
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - content.getMeasuredWidth(),
                location[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }
}
