/*
 * Provides the new password screen's two entry fields and submit button, each found under the
 * given root once at construction.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_new_password.
 */
public abstract class ActivityNewPasswordBinding extends PlainBinding {
    public final EditText mEdtPasswordOne;
    public final EditText mEdtPasswordTwo;
    public final Button mBtnSubmit;

    protected ActivityNewPasswordBinding(Object component, View root) {
        super(component, root);
        // This class only locates the two fields; it never reads or compares their text.
        mEdtPasswordOne = root.findViewById(R.id.m_edt_password_one);
        mEdtPasswordTwo = root.findViewById(R.id.m_edt_password_two);
        mBtnSubmit = root.findViewById(R.id.m_btn_submit);
    }
}
