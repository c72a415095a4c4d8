// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served in that version: only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. Dragging down while the content is at its top pulls out a text header,
 * and letting go past the header's height refreshes; dragging up while the content is at its end
 * does the same with a footer and loads more, while load-more is enabled. The header or footer
 * stays out until finishRefresh or finishLoadmore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final TextView header;
    private final TextView footer;
    private final int barHeight;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean busy;
    private float downY;
    private int dragSign;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = bar(Gravity.TOP);
        footer = bar(Gravity.BOTTOM);
        moveTo(0);
    }

    private TextView bar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /**
     * Puts the content, header and footer back at once; SmartRefreshLayout instead waits briefly
     * and animates the header back.
     */
    @Override
    public RefreshLayout finishRefresh() {
        busy = false;
        moveTo(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        // Because a refresh and a load-more share one busy flag, this ends whichever of them is
        // running; in SmartRefreshLayout, finishLoadmore ends only loading and finishRefresh ends
        // only refreshing.
        return finishRefresh();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** 1 for a pull down at the content's top, -1 for a pull up at its end, 0 for neither. */
    private int dragDirection(float dy) {
        View content = content();
        if (busy || content == null) {
            return 0;
        }
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadmore && loadmoreListener != null && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragSign = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragSign == 0) {
            dragSign = dragDirection(ev.getY() - downY);
        }
        return dragSign != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragSign = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragSign == 0) {
                    dragSign = dragDirection(ev.getY() - downY);
                }
                if (dragSign != 0) {
                    moveTo(dragSign * Math.max(0, dragSign * (ev.getY() - downY) / 2));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
        }
        return true;
    }

    private void release() {
        int sign = dragSign;
        dragSign = 0;
        if (sign == 0 || Math.abs(offset) < barHeight) {
            moveTo(0);
            return;
        }
        busy = true;
        moveTo(sign * barHeight);
        if (sign > 0) {
            header.setText("正在刷新...");
            refreshListener.onRefresh(this);
        } else {
            footer.setText("正在加载...");
            loadmoreListener.onLoadmore(this);
        }
    }

    private void moveTo(float y) {
        offset = y;
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        header.setTranslationY(y - barHeight);
        footer.setTranslationY(y + barHeight);
        if (!busy) {
            header.setText(y >= barHeight ? "释放立即刷新" : "下拉可以刷新");
            footer.setText(-y >= barHeight ? "释放立即加载" : "上拉加载更多");
        }
    }
}
