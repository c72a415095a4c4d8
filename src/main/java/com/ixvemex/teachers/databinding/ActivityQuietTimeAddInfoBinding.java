/*
 * Holds the quiet time info screen's text input and its tvNum text, both found under the given
 * root at construction; nothing here links the input to the text.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_quiet_time_add_info.
 */
public abstract class ActivityQuietTimeAddInfoBinding extends PlainBinding {
    public final EditText edInfo;
    public final TextView tvNum;

    protected ActivityQuietTimeAddInfoBinding(Object component, View root) {
        super(component, root);
        edInfo = root.findViewById(R.id.ed_info);
        tvNum = root.findViewById(R.id.tv_num);
    }
}
