/*
 * Lets the teacher edit their display name, starting from the name stored in preferences. Tapping
 * the title bar's right action sends the trimmed name to the presenter's Modifyparents call with
 * "teacher" and a null third argument. On success it stores the field's text under the username
 * key and closes.
 */
package com.ixvemex.teachers.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityNicknameBinding;
import com.ixvemex.teachers.mvp.contract.PersonalContract;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;
import com.ixvemex.teachers.mvp.presenter.PersonalPresenter;
import com.ixvemex.teachers.utils.SPUtils;

public class NicknameActivity extends BaseMvpActivity<PersonalPresenter, ActivityNicknameBinding> implements PersonalContract.View {
    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_nick_title));
        titleBar.setRightTitle(getString(R.string.t_finish));
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));

        // The field starts with the stored username.
        mBind.mEdtNickname.setText((String) SPUtils.get(Constant.USERNAME, ""));

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // The name is trimmed before the empty check and before sending, so a name of only
                // spaces is rejected.
                if (!TextUtils.isEmpty(mBind.mEdtNickname.getText().toString().trim())) {
                    mPresenter.Modifyparents("teacher", mBind.mEdtNickname.getText().toString().trim(), null);
                } else {
                    RxToast.showToast("姓名不能为空");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    public void Success(TeacherinfoMode bean) {
        RxToast.showToast(getString(R.string.t_update_success));
        // Stores the field text as typed, without the trim applied when it was sent.
        SPUtils.put(Constant.USERNAME, mBind.mEdtNickname.getText().toString());
        finish();
    }

    @Override
    public void LoginFail(String msg) {

    }
}
