package com.ixvemex.teachers.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Input fields with a visible length counter.
 */
public class EdputUtils {
    /** Keeps counter showing "length/max" while the text of edit changes. */
    public static void addLengthCounter(EditText edit, TextView counter, int max) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                counter.setText(s.length() + "/" + max);
            }
        });
    }
}
