// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served: only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the chosen time when the picker is confirmed; v is null here. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
