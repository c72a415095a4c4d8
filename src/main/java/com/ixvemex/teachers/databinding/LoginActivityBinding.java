/*
 * Holds the fifteen views of the login layout as final fields: the outer FrameLayout, three
 * LinearLayouts, two parallel sets of account field, password field and login button (the second
 * set with a 2 suffix), a CheckBox and four TextViews. All are looked up by id in the constructor,
 * after PlainBinding has tagged the root.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/login_activity.
 */
public abstract class LoginActivityBinding extends PlainBinding {
    public final FrameLayout parentAll;
    public final LinearLayout linearValidation;
    public final EditText mEdtAccount;
    public final EditText mEdtPassword;
    public final TextView tvAuthCode;
    public final Button mBtnLogin;
    public final LinearLayout linearPassword;
    public final EditText mEdtAccount2;
    public final EditText mEdtPassword2;
    public final Button mBtnLogin2;
    public final TextView mTvPassword;
    public final TextView mTvForgetpassword;
    /**
     * LincheckBox and checkBoxY keep their ids' spelling exactly, including the capital L, so the
     * layout ids and these names must change together.
     */
    public final LinearLayout LincheckBox;
    public final CheckBox checkBoxY;
    public final TextView tvLoginXy;

    protected LoginActivityBinding(Object component, View root) {
        super(component, root);
        parentAll = root.findViewById(R.id.parent_all);
        linearValidation = root.findViewById(R.id.linear_validation);
        mEdtAccount = root.findViewById(R.id.m_edt_account);
        mEdtPassword = root.findViewById(R.id.m_edt_password);
        tvAuthCode = root.findViewById(R.id.tv_auth_code);
        mBtnLogin = root.findViewById(R.id.m_btn_login);
        linearPassword = root.findViewById(R.id.linear_password);
        // The second set repeats the first set's types, EditText, EditText and Button, so both
        // sets can be read the same way.
        mEdtAccount2 = root.findViewById(R.id.m_edt_account2);
        mEdtPassword2 = root.findViewById(R.id.m_edt_password2);
        mBtnLogin2 = root.findViewById(R.id.m_btn_login2);
        mTvPassword = root.findViewById(R.id.m_tv_password);
        mTvForgetpassword = root.findViewById(R.id.m_tv_forgetpassword);
        LincheckBox = root.findViewById(R.id.LincheckBox);
        checkBoxY = root.findViewById(R.id.checkBoxY);
        tvLoginXy = root.findViewById(R.id.tv_login_xy);
    }
}
