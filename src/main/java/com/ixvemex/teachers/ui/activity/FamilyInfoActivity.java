/*
 * Shows one child's family members and links to adding a member or opening one member's details.
 * The child id comes from the "childid" extra and is passed on to both screens. onResume requests
 * the family every time the screen returns to the front, so changes made on those screens appear
 * on return. Success fills the header and replaces the member rows.
 */
package com.ixvemex.teachers.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityFamilyInfoBinding;
import com.ixvemex.teachers.mvp.contract.FamilyInfoContract;
import com.ixvemex.teachers.mvp.model.FamilyInfoMode;
import com.ixvemex.teachers.mvp.presenter.FamilyInfoPresenter;
import com.ixvemex.teachers.ui.adapter.FamliyInfoAdapter;
import com.ixvemex.teachers.utils.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭信息
 **/
public class FamilyInfoActivity extends BaseMvpActivity<FamilyInfoPresenter, ActivityFamilyInfoBinding> implements FamilyInfoContract.View {
    FamliyInfoAdapter mAdapter;
    String childId;
    List<FamilyInfoMode.FamilyParentsBean> mList=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_family_info;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void initComponent() {
        mBind.imgFinsh.setOnClickListener(v -> finish());
        childId = getIntent().getStringExtra("childid");
        mBind.famliyRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FamliyInfoAdapter(R.layout.item_famliyinfo, mList);
        mBind.famliyRecyclerview.setAdapter(mAdapter);
        //头像
        PhotoUtils.CircleCrborder(mContext,"11", mBind.imgChildPhoto);
        mBind.lineAddFamliy.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString("childid", childId);
            RxActivityTool.skipActivity(mContext, AddFamilyActivity.class, b);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            Bundle b = new Bundle();
            // The tapped member is passed as a Serializable, together with the child id.
            b.putSerializable("FamilyParents", mList.get(position));
            b.putString("childid", childId);
            RxActivityTool.skipActivity(mContext, MembersActivity.class, b);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requesting here rather than in initComponent also covers the first display, because
        // onResume runs after creation.
        mPresenter.requestFamily(childId);
    }

    @Override
    public void Success(FamilyInfoMode familyMode) {
        if (null != familyMode) {
            
            PhotoUtils.CircleCr(mContext,familyMode.getChildImage(), mBind.imgChildPhoto);
            // The header shows the child's name followed by a fixed suffix. The next line counts
            // the members in the returned list.
            mBind.tvChildName.setText(familyMode.getChildUserName()+"的家庭");
            mBind.tvFamilyNumber.setText(familyMode.getFamilyParents().size()+"位家庭成员");
            // An empty member list empties the rows too.
            if (null!=mList) {
                mList.clear();
                mList.addAll(familyMode.getFamilyParents());
            }
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void Fail(String text) {
        RxToast.showToast(text);
    }
}
