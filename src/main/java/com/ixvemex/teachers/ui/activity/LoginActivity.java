/*
 * Runs the teacher login screen with two modes, SMS code and password, shown on the two faces of a
 * Rotate3D flip. Each mode checks that the phone number is 11 characters before calling the
 * presenter, and password login and code sending also require the agreement box. Replies come back
 * through LoginSuccess, LoginFail and SendSuccess. On success the session values are written to
 * SPUtils, the push registration id is reported, the home screen opens, and a separate login to
 * the TUIKit IM service starts. A flag in SPUtils carries the agreement choice between launches.
 */
package com.ixvemex.teachers.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.jzp.rotate3d.Rotate3D;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.mob.pushsdk.MobPush;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.LoginActivityBinding;
import com.ixvemex.teachers.mvp.contract.LoginContract;
import com.ixvemex.teachers.mvp.model.LoginMode;
import com.ixvemex.teachers.mvp.presenter.LoginPresenter;
import com.ixvemex.teachers.utils.SPUtils;
import com.ixvemex.teachers.view.CountDownTimerUtils;

public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginActivityBinding> implements LoginContract.View {

    CountDownTimerUtils countDownTimerUtils;
    Rotate3D rotate;
    String account, password;

    @Override
    public void initComponent() {
        // 初始化验证码倒计时
        countDownTimerUtils = new CountDownTimerUtils(mBind.tvAuthCode, 60000, 1000);
        mBind.mEdtAccount.addTextChangedListener(textWatcher);
        mBind.mEdtPassword.addTextChangedListener(textWatcher);
        // Prefills the password-mode fields with the values saved by the last password login that
        // passed validation. The casts assume those values were stored as strings.
        if (!TextUtils.isEmpty((String) SPUtils.get(Constant.ACCOUNT, ""))) {
            mBind.mEdtAccount2.setText("" + SPUtils.get(Constant.ACCOUNT, ""));
        }
        if (!TextUtils.isEmpty((String) SPUtils.get(Constant.PASSWORD, ""))) {
            mBind.mEdtPassword2.setText("" + SPUtils.get(Constant.PASSWORD, ""));
        }

        // The flag defaults to true when it was never stored, so the box starts unticked on first
        // launch. It is written false once the user proceeds with the box ticked, so later
        // launches start ticked.
        if ((boolean) SPUtils.get("is_one_agreement", true)) {
            mBind.checkBoxY.setChecked(false);
        } else {
            mBind.checkBoxY.setChecked(true);
        }

        // A tap anywhere on the row toggles the box, not only a tap on the checkbox itself.
        mBind.LincheckBox.setOnClickListener(v -> {
            if (!mBind.checkBoxY.isChecked()) {
                mBind.checkBoxY.setChecked(true);
            } else {
                mBind.checkBoxY.setChecked(false);
            }
        });

        // 验证码登录
        mBind.mBtnLogin.setOnClickListener((View v) -> {
            String phone = mBind.mEdtAccount.getText().toString().trim();
            if ("".equals(phone)) {
                // 提示手机号错误
                RxToast.showToast(getString(R.string.t_login_phone_tip));
                return;
            }
            // Only the character count is checked, after trimming. The content is not checked to
            // be digits.
            if (phone.length() != 11) {
                RxToast.showToast(getString(R.string.t_login_phone_n));
                return;
            }
            // Code login sends the second edit field's text in the second slot with "1" and an
            // empty fifth argument. Password login uses "0" and puts its text in the fifth slot.
            // The untrimmed text is what gets sent.
            mPresenter.PassWordlogin(mBind.mEdtAccount.getText().toString(), mBind.mEdtPassword.getText().toString(), "1", Constant.clientUserType, "");

        });


        // 密码登录
        LoginPassword();

        // 发送验证码
        mBind.tvAuthCode.setOnClickListener((View v) -> {
            // This check uses the untrimmed text, so spaces count toward the 11 characters here.
            if ("".equals(mBind.mEdtAccount.getText().toString())) {
                // 提示手机号错误
                RxToast.showToast(getString(R.string.t_login_phone_tip));
                return;
            }
            if (mBind.mEdtAccount.getText().toString().length() != 11) {
                RxToast.showToast(getString(R.string.t_login_phone_n));
                return;
            }
            if (!mBind.checkBoxY.isChecked()) {
                RxToast.normal(getString(R.string.q_login_select));
                return;
            }
            // The flag is written only after every check has passed.
            SPUtils.put("is_one_agreement", false);
            mPresenter.SendCode(mBind.mEdtAccount.getText().toString(), Constant.clientUserType);
        });

        //验证码登录 密码登录切换
        mBind.mTvPassword.setOnClickListener(v -> {
            // rotate is assigned later in initComponent, but this lambda runs only on a click
            // after initComponent returns. After transform, isOpen tells which face is now
            // showing, and the label then offers the other mode.
            rotate.transform();
            if (rotate.isOpen()) {
                mBind.mTvPassword.setText(R.string.t_login_code);
            } else {
                mBind.mTvPassword.setText(R.string.t_login_pwd);
            }
        });

        //忘记密码
        mBind.mTvForgetpassword.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, RetrievePasswordAct.class));

        //验证码登录 密码登录切换翻转动画
        rotate = new Rotate3D.Builder(this)
                //设置翻转视图
                .setParentView(mBind.parentAll)
                //设置正面视图和反面视图
                .setPositiveView(mBind.linearValidation)
                .setNegativeView(mBind.linearPassword)
                .create();

        mBind.tvLoginXy.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        mBind.tvLoginXy.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        // LinkMovementMethod is what passes taps on this text to the ClickableSpans built in
        // getClickableSpan.
        mBind.tvLoginXy.setText(getClickableSpan());
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    /**
     * 监听回退键
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning false without calling super stops the default back handling from finishing the
        // screen. exit() decides what happens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void LoginFail(String message) {
        RxToast.showToast(message);
    }

    @Override
    public void LoginSuccess(LoginMode resultBean) {
        //存储用户数据
        SPUtils.put(Constant.TOKEN, resultBean.getToken());
        // The IM user id and SCODE both hold the same scode value.
        SPUtils.put(Constant.IM_USERID, resultBean.getScode());
        SPUtils.put(Constant.IM_USERSIG, resultBean.getUserSign());
        SPUtils.put(Constant.USERID, resultBean.getUserId());
        SPUtils.put(Constant.SCHOOLID, resultBean.getSchoolId());
        SPUtils.put(Constant.SCODE, resultBean.getScode());
        // The registration id arrives through a callback, so the update can be sent after this
        // activity has finished. It is reported under the "teacher" type.
        MobPush.getRegistrationId(clientId -> mPresenter.updataUserRegister("teacher", resultBean.getUserId(), clientId));
        SPUtils.put(Constant.USERNAME, resultBean.getTeacherName());

        // The whole LoginMode is also stored serialized, next to the separate keys.
        SPUtils.putSerializableEntity(Constant.LOGININFO, resultBean);

        RxToast.showToast(getString(R.string.t_login_success));

        RxActivityTool.skipActivity(mContext, HomeActivity.class);
        // finish runs before the IM login. The IM callback still reaches this instance and posts
        // its message through runOnUiThread.
        finish();

        String userSig = resultBean.getUserSign();

        // The IM login uses the scode as user id together with the user signature. A failure there
        // only shows a toast and does not undo the app login.
        TUIKit.login(resultBean.getScode(), userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // 登录im成功，不做处理
            }

            @Override
            public void onError(String module, final int code, final String desc) {
                // 在主线程提示IM登录失败
                runOnUiThread(new MyRunnable(code, desc));
            }
        });
    }

    @Override
    public void SendSuccess() {
        RxToast.showToast(getString(R.string.t_login_code_send));
        // The countdown on tvAuthCode starts only after the server confirms the send. It was built
        // with 60000 ms in total and a 1000 ms step.
        countDownTimerUtils.start();
    }

    /**
     * Carries the IM error code and description so they can be shown from the UI thread.
     */
    private class MyRunnable implements Runnable {

        private final int code;
        private final String desc;

        public MyRunnable(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        @Override
        public void run() {
            ToastUtil.toastLongMessage(getString(R.string.failed_login_tip) + ", errCode = " + code
                    + ", errInfo = " + desc);
            // TAG comes from the base activity.
            Log.e(TAG, "run: ———code———___desc__" + desc);
        }
    }

    /*** 验证码登录的输入的变化  让按钮变色 不可点击*/
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The same watcher is attached to all four edit fields, but it always reads
            // mEdtAccount and mEdtPassword. Typing in the password-mode fields therefore
            // re-evaluates the code-mode button.
            if (mBind.mEdtAccount.getText().toString().length() > 0 && mBind.mEdtPassword.getText().toString().length() > 0) {
                mBind.mBtnLogin.setEnabled(true);
                mBind.mBtnLogin.setBackgroundResource(R.drawable.selector_btn);
            } else {
                mBind.mBtnLogin.setEnabled(false);
                mBind.mBtnLogin.setBackgroundResource(R.drawable.selector_btn_false);
            }
            // The send-code link is enabled as soon as any phone text exists. Its length is
            // checked only on click.
            if (mBind.mEdtAccount.getText().toString().length() > 0) {
                mBind.tvAuthCode.setEnabled(true);
                mBind.tvAuthCode.setTextColor(getResources().getColor(R.color.the_theme_color));
            } else {
                mBind.tvAuthCode.setEnabled(false);
                mBind.tvAuthCode.setTextColor(getResources().getColor(R.color.cp_gray));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /*** 密码登录 */
    private void LoginPassword() {
        mBind.mEdtAccount2.addTextChangedListener(textWatcher);
        mBind.mEdtPassword2.addTextChangedListener(textWatcher);
        mBind.mBtnLogin2.setOnClickListener(v -> {
            // The trimmed values are the ones validated and saved, while the untrimmed field text
            // is what is sent to the presenter.
            account = mBind.mEdtAccount2.getText().toString().trim();
            password = mBind.mEdtPassword2.getText().toString().trim();
            //校验手机号
            if (account == null || "".equals(account)) {
                RxToast.showToast(getString(R.string.t_login_phone_tip));
                return;
            }

            if (account.length() != 11) {
                RxToast.showToast(getString(R.string.t_login_phone_n));
                return;
            }
            if ("".equals(password)) {
                RxToast.showToast(getString(R.string.t_login_pwd_empty));
                return;
            }

            if (!mBind.checkBoxY.isChecked()) {
                RxToast.normal(getString(R.string.q_login_select));
                return;
            }
            SPUtils.put("is_one_agreement", false);
            SPUtils.put(Constant.ACCOUNT, account);
            // The account and password are stored before the server replies, so the next launch
            // prefills them even when this login fails.
            SPUtils.put(Constant.PASSWORD, password);
            mPresenter.PassWordlogin(mBind.mEdtAccount2.getText().toString(), "", "0", Constant.clientUserType, mBind.mEdtPassword2.getText().toString());
        });
    }

    /**
     * 设置协议可点击文本
     */
    private SpannableString getClickableSpan() {
        //需要显示的字符
        String str = getResources().getString(R.string.privacy_login_tips);
        String str1 = getResources().getString(R.string.privacy_tips_key1);
        String str2 = getResources().getString(R.string.privacy_tips_key2);
        //找出特殊字符的位置
        int index1 = str.indexOf(str1);
        // indexOf returns -1 when a key is missing, and setSpan then throws, so both key strings
        // must occur in the tips text. Only the first occurrence of each key is styled.
        int index2 = str.indexOf(str2);
        //创建一个 SpannableString对象
        SpannableString sp = new SpannableString(str);

        //设置超链接文字颜色
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_high_light)), index1, index1 + str1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_high_light)), index2, index2 + str2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置超链接文字大小
        sp.setSpan(new AbsoluteSizeSpan(14, true), index1, index1 + str1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The second argument true makes 14 a dip size rather than pixels.
        sp.setSpan(new AbsoluteSizeSpan(14, true), index2, index2 + str2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", LoginActivity.this.getResources().getString(R.string.User_agreement));
                bundle.putString("url", Constant.agreement);
                // Opens WebviewActivity with the title and url passed as Bundle extras.
                RxActivityTool.skipActivity(LoginActivity.this.mContext, WebviewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // 去掉下划线
                paint.setUnderlineText(false);
            }

        };
        sp.setSpan(clickableSpan1, index1, index1 + str1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", LoginActivity.this.getResources().getString(R.string.Privacy_policy));
                bundle.putString("url", Constant.privacy);
                // Same as the agreement link, but loads the privacy address.
                RxActivityTool.skipActivity(LoginActivity.this.mContext, WebviewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // 去掉下划线
                paint.setUnderlineText(false);
            }

        };
        sp.setSpan(clickableSpan2, index2, index2 + str2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return sp;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }


}
