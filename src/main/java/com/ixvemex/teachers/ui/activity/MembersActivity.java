/*
 * Shows one family member's photo, name, relation and phone, all taken from the FamilyParentsBean
 * passed in the "FamilyParents" extra, and lets the teacher text that number. The extra must be
 * present, because every field read dereferences it.
 */
package com.ixvemex.teachers.ui.activity;

import android.view.View;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityMembersBinding;
import com.ixvemex.teachers.mvp.model.FamilyInfoMode;
import com.ixvemex.teachers.mvp.presenter.FamilyInfoPresenter;
import com.ixvemex.teachers.navigation.StatusBarUtil;
import com.ixvemex.teachers.utils.MyUtils;
import com.ixvemex.teachers.utils.PhotoUtils;

/**
 * 家庭成员信息
 * */
public class MembersActivity extends BaseMvpActivity<FamilyInfoPresenter, ActivityMembersBinding> {

    String childId;
    FamilyInfoMode.FamilyParentsBean familyParentsBean;

    @Override
    public void initComponent() {
        // The status bar and the title bar share the light background color.
        StatusBarUtil.setStatusBarLightMode(this, mContext.getResources().getColor(R.color.bg_f5f5f5));
        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));
        titleBar.setTitle(getString(R.string.t_member_title));

        familyParentsBean = (FamilyInfoMode.FamilyParentsBean) getIntent().getSerializableExtra("FamilyParents");
        // The child id comes from the "childid" extra.
        childId = getIntent().getStringExtra("childid");

        // Loads the member's image into imgPhoto as a circle.
        PhotoUtils.CircleCr(mContext, familyParentsBean.getImage(),mBind.imgPhoto);
        mBind.tvName.setText(familyParentsBean.getParentName()); //昵称
        mBind.tvBetween.setText(familyParentsBean.getRelation());
        mBind.tvPhone.setText(familyParentsBean.getPhone());

        mBind.linRelation.setOnClickListener(v -> {
            // The relation row passes the tapped view on to showPopFormBottom.
            showPopFormBottom(v);
        });

        //发送短信
        mBind.linSMS.setOnClickListener(v -> {
            // Opens an SMS to the member's phone with an empty body.
            MyUtils.CallSMS(mContext, familyParentsBean.getPhone(), "");
        });

    }

    public void showPopFormBottom(View v) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_members;
    }


}
