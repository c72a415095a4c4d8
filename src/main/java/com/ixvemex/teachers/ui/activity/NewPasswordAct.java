/*
 * Takes a new password twice, checks its format and that both entries match, then submits it. With
 * the "New" extra present, it sets a password through NewPassWord. Otherwise it resets the
 * password with the account and verification code passed in as extras. On success it shows a
 * toast, opens the login screen and closes itself.
 */
package com.ixvemex.teachers.ui.activity;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityNewPasswordBinding;
import com.ixvemex.teachers.mvp.contract.RetrieveContract;
import com.ixvemex.teachers.mvp.model.LoginMode;
import com.ixvemex.teachers.mvp.presenter.RetrievePresenter;
import com.ixvemex.teachers.utils.PwdCheckUtil;

public class NewPasswordAct extends BaseMvpActivity<RetrievePresenter, ActivityNewPasswordBinding> implements RetrieveContract.View {
    String newMode;
    String userAccount;
    String SendCode;

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_pwd_title));
        // Only whether "New" is present matters: it picks the submit path below. The account and
        // code are used only on the reset path.
        newMode = getIntent().getStringExtra("New");
        userAccount = getIntent().getExtras().getString("useraccount");
        SendCode = getIntent().getExtras().getString("sendcode");

        mBind.mBtnSubmit.setOnClickListener(v -> {
            String mPasswordOne = mBind.mEdtPasswordOne.getText().toString();
            String mPasswordTwo = mBind.mEdtPasswordTwo.getText().toString();

            // Spaces are stripped only for the format check; the equality test and the submitted
            // values use the raw text, so "abc 123" and "abc123" both pass the check but do not
            // match.
            if (!PwdCheckUtil.rexCheckPassword(mPasswordOne.replaceAll(" ", ""))) {
                toastShow("请填写正确格式的新密码");
                return;
            }

            if (!PwdCheckUtil.rexCheckPassword(mPasswordTwo.replaceAll(" ", ""))) {
                toastShow("请填写正确格式的新密码");
                return;
            }

            if (!mPasswordOne.equals(mPasswordTwo)) {
                toastShow(getString(R.string.t_pwd_equally_tip));
                return;
            }

            // Both fields are sent on either path; ChangePassword also carries the account and
            // code from the extras.
            if (newMode != null) {
                mPresenter.NewPassWord(mPasswordOne, mPasswordTwo);
            } else {
                mPresenter.ChangePassword(userAccount, mPasswordOne, mPasswordTwo, SendCode);
            }

        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_password;
    }

    @Override
    public void SendSuccess() {

    }

    @Override
    public void Success(LoginMode model) {
        // skipActivity opens the login screen, and finish() removes this screen from the back
        // stack.
        RxToast.showToast(getString(R.string.t_pwd_update));
        RxActivityTool.skipActivity(mContext, LoginActivity.class);
        finish();

    }

    @Override
    public void Fail(String Message) {

    }


}
