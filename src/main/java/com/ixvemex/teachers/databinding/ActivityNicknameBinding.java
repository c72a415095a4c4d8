/*
 * Holds the nickname screen's single text field, located under the given root once when the
 * binding is built; a missing id leaves it null.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.EditText;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_nickname.
 */
public abstract class ActivityNicknameBinding extends PlainBinding {
    public final EditText mEdtNickname;

    protected ActivityNicknameBinding(Object component, View root) {
        super(component, root);
        mEdtNickname = root.findViewById(R.id.m_edt_nickname);
    }
}
