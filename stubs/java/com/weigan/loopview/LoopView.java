// Stand-in for LoopView (com.weigan.loopview), not served: only the members the app calls.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items, one in the middle between two lines. Dragging turns the wheel and a tap
 * on an item turns it to the middle; when the finger lifts, the wheel settles on the nearest item
 * and the listener is told its index. The wheel stops at the first and the last item.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight;
    private final int touchSlop;
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    /** How far the wheel is turned: item i is in the middle at offset i * itemHeight. */
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFC5C5C5);
        itemHeight = textPaint.getTextSize() * 2.4f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        offset = 0;
        invalidate();
    }

    public final void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        int current = Math.round(offset / itemHeight);
        float baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < items.size(); i++) {
            float y = middle + i * itemHeight - offset;
            if (Math.abs(y - middle) > middle + itemHeight) {
                continue;
            }
            textPaint.setColor(i == current ? 0xFF313131 : Color.GRAY);
            canvas.drawText(String.valueOf(items.get(i)), getWidth() / 2f, y + baseline, textPaint);
        }
        canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, linePaint);
        canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.abs(event.getY() - downY) > touchSlop;
                if (dragging) {
                    turnTo(offset + lastY - event.getY());
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap turns the tapped item to the middle.
                settle(dragging ? offset : offset + event.getY() - getHeight() / 2f);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(offset);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void turnTo(float to) {
        offset = Math.max(0, Math.min(to, Math.max(0, items.size() - 1) * itemHeight));
        invalidate();
    }

    private void settle(float to) {
        turnTo(Math.round(to / itemHeight) * itemHeight);
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelected(Math.round(offset / itemHeight));
        }
    }
}
