/*
 * Binds the retrieve password screen's account and password fields, the tvAuthCode text and the
 * next button under the given root, each looked up once at construction.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_retrieve_password.
 */
public abstract class ActivityRetrievePasswordBinding extends PlainBinding {
    public final EditText mEdtAccount;
    public final EditText mEdtPassword;
    public final TextView tvAuthCode;
    public final Button mBtnNext;

    protected ActivityRetrievePasswordBinding(Object component, View root) {
        super(component, root);
        mEdtAccount = root.findViewById(R.id.m_edt_account);
        mEdtPassword = root.findViewById(R.id.m_edt_password);
        // tvAuthCode is typed TextView, so the view under tv_auth_code must be a TextView or
        // subclass, or the assignment throws.
        tvAuthCode = root.findViewById(R.id.tv_auth_code);
        mBtnNext = root.findViewById(R.id.m_btn_next);
    }
}
