/*
 * This screen is the first step of a password reset. The user asks for a verification code for a
 * phone account, then submits the account and the code for checking. Both actions check that the
 * account is 11 characters starting with "1" before calling the presenter. The resend countdown
 * starts only in SendSuccess, and Success opens NewPasswordAct with the account and the code.
 */
package com.ixvemex.teachers.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityRetrievePasswordBinding;
import com.ixvemex.teachers.mvp.contract.RetrieveContract;
import com.ixvemex.teachers.mvp.model.LoginMode;
import com.ixvemex.teachers.mvp.presenter.RetrievePresenter;
import com.ixvemex.teachers.view.CountDownTimerUtils;

public class RetrievePasswordAct extends BaseMvpActivity<RetrievePresenter, ActivityRetrievePasswordBinding> implements RetrieveContract.View {
    CountDownTimerUtils countDownTimerUtils;
    @Override
    public void initComponent() {
        titleBar.setTitle(R.string.back_pass);
        // A 60-second countdown that ticks once a second on the code button.
        countDownTimerUtils = new CountDownTimerUtils(mBind.tvAuthCode, 60000, 1000);

        mBind.mBtnNext.setOnClickListener(v -> {
            // Account and code are trimmed before they are checked and sent.
            String account = mBind.mEdtAccount.getText().toString().trim();
            String code = mBind.mEdtPassword.getText().toString().trim();
            if (TextUtils.isEmpty(account) || account.length() == 0) {
                toastShow(getString(R.string.t_pwd_phone));
                return;
            }
            // A valid account is exactly 11 characters starting with "1"; for example, a
            // 10-character entry stops here with a toast.
            if (!(account.length() == 11&&account.startsWith("1"))){
                RxToast.showToast(getString(R.string.t_pwd_phone_ture));
                return;
            }if (TextUtils.isEmpty(code) || code.length() == 0) {
                toastShow(getString(R.string.t_pwd_code));
                return;
            }
            mPresenter.RetrievePassWord(account,code);
        });

        //获取验证码
        mBind.tvAuthCode.setOnClickListener(v -> {

            // This account is not trimmed, so a leading or trailing space counts toward the
            // 11-character check.
            String account = mBind.mEdtAccount.getText().toString();
            if (TextUtils.isEmpty(account)||account.length() == 0) {
                toastShow(getString(R.string.t_pwd_phone));
                return;
            }
            if (!(account.length() == 11&&account.startsWith("1"))){
                RxToast.showToast(getString(R.string.t_pwd_phone_ture));
                return;
            }
            mPresenter.SendCode(account);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void Success(LoginMode data) {
        RxToast.showToast(getString(R.string.t_pwd_code_success));
        Bundle bundle=new Bundle();
        bundle.putString("useraccount",mBind.mEdtAccount.getText().toString());
        bundle.putString("sendcode",mBind.mEdtPassword.getText().toString());
        RxActivityTool.skipActivity(mContext,NewPasswordAct.class,bundle);
    }

    @Override
    public void SendSuccess() {
        RxToast.showToast(getString(R.string.t_login_code_send));
        countDownTimerUtils.start();
    }

    @Override
    public void Fail(String msg) {
        RxToast.showToast(msg);
    }
}
