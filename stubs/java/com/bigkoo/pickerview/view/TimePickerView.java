// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served: only the members the app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A date and time picker: one wheel per shown field (year to second), kept within the range,
 * with 取消 and 确定; 确定 hands the chosen time to the listener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final boolean dialog;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(TimePickerBuilder builder) {
        context = builder.context;
        listener = builder.listener;
        type = builder.type;
        dialog = builder.dialog;
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        // Both range ends must be given for the range to apply. If either is missing, this stub
        // keeps 1900 to 2100 on both ends, unlike Android-PickerView, which uses a lone start or
        // end date and falls back to the default only for the other end.
        if (builder.startDate != null && builder.endDate != null) {
            start.setTimeInMillis(builder.startDate.getTimeInMillis());
            end.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
        if (builder.date != null) {
            setDate(builder.date);
        }
        clamp();
    }

    /** The time the wheels start at. */
    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        clamp();
    }

    public void show() {
        Dialog window = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = button("取消");
        Button confirm = button("确定");
        LinearLayout.LayoutParams gap = new LinearLayout.LayoutParams(0, 1, 1);
        bar.addView(cancel);
        bar.addView(new View(context), gap);
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (i < type.length && type[i]) {
                NumberPicker wheel = new NumberPicker(context);
                int index = i;
                // Calendar months count from 0; the wheel shows them from 1.
                wheel.setFormatter(value -> String.format(index == 0 ? "%d%s" : "%02d%s", value + (index == 1 ? 1 : 0), UNITS[index]));
                wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                    put(index, newValue);
                    refresh();
                });
                wheels[i] = wheel;
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(row);
        refresh();
        cancel.setOnClickListener(v -> window.dismiss());
        confirm.setOnClickListener(v -> {
            for (int i = 0; i < FIELDS.length; i++) {
                if (wheels[i] != null) {
                    put(i, wheels[i].getValue());
                }
            }
            window.dismiss();
            listener.onTimeSelect(date.getTime(), null);
        });
        window.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(root);
        if (!dialog) {
            window.getWindow().setGravity(Gravity.BOTTOM);
            window.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        window.show();
    }

    private Button button(String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    /** Sets one field, keeping the day within the new month, then keeps the time in range. */
    private void put(int index, int value) {
        int day = index == 2 ? value : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(FIELDS[index], value);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp();
    }

    private void clamp() {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Each wheel spans its field's values, narrowed by the range while the larger fields sit at its ends. */
    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int min = i == 0 ? start.get(Calendar.YEAR) : date.getActualMinimum(FIELDS[i]);
            int max = i == 0 ? end.get(Calendar.YEAR) : date.getActualMaximum(FIELDS[i]);
            if (i > 0 && sameAbove(start, i)) {
                min = start.get(FIELDS[i]);
            }
            if (i > 0 && sameAbove(end, i)) {
                max = end.get(FIELDS[i]);
            }
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(max);
            wheels[i].setMinValue(min);
            wheels[i].setValue(date.get(FIELDS[i]));
        }
    }

    private boolean sameAbove(Calendar bound, int index) {
        for (int i = 0; i < index; i++) {
            if (date.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }
}
