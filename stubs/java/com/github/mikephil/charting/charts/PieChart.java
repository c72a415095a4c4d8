// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * A pie or ring chart: keeps its data and draws each slice as a flat arc in proportion to its
 * value, from rotationAngle over maxAngle degrees, with a hole (percent of the radius) and the
 * centre text. Description and legend are kept as switches only; they are not drawn.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private boolean drawEntryLabels = true;
    private boolean touchEnabled = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private float centerOffsetX;
    private float centerOffsetY;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextSize(dp(centerTextSize));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setMaxAngle(float degrees) {
        maxAngle = degrees;
    }

    public float getMaxAngle() {
        return maxAngle;
    }

    public void setRotationAngle(float degrees) {
        rotationAngle = degrees;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
        centerPaint.setTextSize(dp(size));
    }

    public float getCenterTextSize() {
        return centerTextSize;
    }

    /** Moves the centre text by x, y dp. */
    public void setCenterTextOffset(float x, float y) {
        centerOffsetX = x;
        centerOffsetY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch off this returns false. With touch on, events only reach the plain View, so
        // the pie never turns or highlights a slice. MPAndroidChart by default turns the pie on
        // drag and highlights a tapped slice, and with touch off it still passes events to the
        // View.
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0) {
            return;
        }
        float sum = data == null ? 0 : data.getYValueSum();
        if (sum > 0) {
            PieDataSet set = data.getDataSet();
            RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            valuePaint.setColor(set.getValueTextColor());
            valuePaint.setTextSize(dp(13));
            valuePaint.setTextAlign(Paint.Align.CENTER);
            float angle = rotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = set.getEntryForIndex(i).getValue();
                float sweep = value / sum * maxAngle;
                paint.setColor(set.getColor(i));
                canvas.drawArc(box, angle, sweep, true, paint);
                // Value (and label) halfway along the ring.
                double middle = Math.toRadians(angle + sweep / 2);
                float r = radius * (1 + holeRadius / 100f) / 2;
                // The label and value share one line, joined by a space and drawn in the value
                // colour. MPAndroidChart draws the entry label on its own line below the value,
                // with its own entry-label paint.
                String text = (drawEntryLabels ? set.getEntryForIndex(i).getLabel() + " " : "") + Math.round(value);
                canvas.drawText(text, cx + (float) (r * Math.cos(middle)), cy + (float) (r * Math.sin(middle)), valuePaint);
                angle += sweep;
            }
        }
        paint.setColor(Color.argb(100, 255, 255, 255));
        canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        if (centerText.length() > 0) {
            int width = Math.max(1, (int) (radius * holeRadius / 100f * 2));
            StaticLayout layout = new StaticLayout(centerText, centerPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f + dp(centerOffsetX), cy - layout.getHeight() / 2f + dp(centerOffsetY));
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
