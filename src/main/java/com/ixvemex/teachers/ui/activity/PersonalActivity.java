/*
 * Profile home screen. onResume fetches the profile each time the screen is shown, so edits made
 * on the avatar or nickname screens appear on return. Success stores the profile in
 * teacherinfoMode, fills the name, avatar, code, phone and region views, and posts the user name
 * in a CommonEvent. The click handlers open the avatar, nickname, QR-code and password screens.
 * Some of them pass on data from the stored profile.
 */
package com.ixvemex.teachers.ui.activity;

import android.os.Bundle;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityPersonalBinding;
import com.ixvemex.teachers.event.CommonEvent;
import com.ixvemex.teachers.mvp.contract.PersonalContract;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;
import com.ixvemex.teachers.mvp.presenter.PersonalPresenter;
import com.ixvemex.teachers.utils.PhotoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人主页
 */
public class PersonalActivity extends BaseMvpActivity<PersonalPresenter, ActivityPersonalBinding> implements PersonalContract.View {

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_person_title));
        mBind.personPhoto.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            // Passes the current avatar URL under "ImgPhoto", the key PersonImageActivity reads;
            // none before the profile has arrived.
            bundle.putString("ImgPhoto", teacherinfoMode != null ? teacherinfoMode.getImage() : null);
            RxActivityTool.skipActivity(mContext, PersonImageActivity.class, bundle);
        });
        mBind.rvNickname.setOnClickListener((v) -> RxActivityTool.skipActivity(mContext, NicknameActivity.class));
        mBind.reQrCode.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            // teacherinfoMode is null if the profile has not arrived yet, and is then passed as a
            // null "info" extra.
            bundle.putSerializable("info", teacherinfoMode);
            RxActivityTool.skipActivity(mContext, MyQrCodeActivity.class, bundle);
        });
        mBind.reLoginPassword.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            // Passes the set-password string to NewPasswordAct under the key "New".
            bundle.putString("New", getString(R.string.t_per_set_pwd));
            RxActivityTool.skipActivity(mContext, NewPasswordAct.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only on first creation, so the views follow changes made
        // elsewhere.
        mPresenter.personinfo();
    }

    /**
     * Last profile returned to Success; it is null until the first load completes.
     */
    TeacherinfoMode teacherinfoMode;

    @Override
    public void Success(TeacherinfoMode mode) {
        // Stored even when null. The click handlers read it later and allow for null.
        teacherinfoMode = mode;
        if (mode != null) {
            // Each successful load posts a type-1 CommonEvent carrying the user name.
            EventBus.getDefault().post(new CommonEvent(1,mode.getUserName()));
            mBind.personName.setText(mode.getUserName());
            PhotoUtils.CircleCrImg(mContext, mode.getImage(), mBind.personPhoto);
            mBind.personQxh.setText(mode.getExueCode());
            mBind.personSjh.setText(mode.getPhone());
            // The region text is only set when it is non-null, so the layout's text stays in place
            // otherwise; the other fields are set directly.
            if (mode.getRegions() != null) {
                mBind.personAddress.setText(mode.getRegions());
            }
        }
    }

    @Override
    public void LoginFail(String message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }
}
