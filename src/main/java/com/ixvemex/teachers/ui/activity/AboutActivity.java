/*
 * Shows the about screen with the app's version and two links, each opening WebviewActivity with a
 * title and a URL passed in a Bundle.
 */
package com.ixvemex.teachers.ui.activity;

import android.os.Bundle;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityAboutBinding;
import com.ixvemex.teachers.mvp.presenter.BasePresenter;
import com.ixvemex.teachers.utils.MyUtils;

public class AboutActivity extends BaseMvpActivity<BasePresenter, ActivityAboutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_about));
        // Only the version name comes from MyUtils; the "Version " prefix is a fixed string, not a
        // string resource, so it is not translated.
        mBind.tvVersionNumber.setText("Version " + MyUtils.getAppVersionName(mContext));
        mBind.tvXieyi.setOnClickListener(v -> {
            // A new Bundle is built on every click, so each launch carries only its own title and
            // URL.
            Bundle bundle = new Bundle();
            bundle.putString("title", getResources().getString(R.string.User_agreement));
            bundle.putString("url", Constant.agreement);
            RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
        });

        // Differs from the agreement handler only in the title resource and the URL constant; both
        // use the same "title" and "url" keys.
        mBind.tvYinsi.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("title", getResources().getString(R.string.Privacy_policy));
            bundle1.putString("url", Constant.privacy);
            RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle1);
        });
    }

}
