package com.ixvemex.teachers.ui.activity;

import android.view.View;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityHomeBinding;
import com.ixvemex.teachers.mvp.presenter.BasePresenter;

/**
 * The home screen after login: the message and me tabs, with the unread count on the message tab.
 */
public class HomeActivity extends BaseMvpActivity<BasePresenter, ActivityHomeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initComponent() {
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    /** Shows the unread count on the message tab; none is shown for 0. */
    public void setAngleof(int count) {
        mBind.tvAngle.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBind.tvAngle.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
