/*
 * This screen lets the user choose the classes a post is sent to and returns the chosen list under
 * "ClassData" to ReleaseActivity. The presenter loads the classes into datas, and Success shows
 * them; if exactly one class arrives, it is chosen automatically. A tap toggles an item between
 * datas and the chosen list Mydata, and the right title colour shows whether anything is chosen.
 * Here isSelect true means "not chosen": a tap on such an item sets it false and adds it to
 * Mydata.
 */
package com.ixvemex.teachers.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityReleaseClassBinding;
import com.ixvemex.teachers.mvp.contract.ReleaseClassContract;
import com.ixvemex.teachers.mvp.model.RelaseClassMode;
import com.ixvemex.teachers.mvp.presenter.ReleaseClassPresenter;
import com.ixvemex.teachers.ui.adapter.ReleaseClassAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReleaseClassActivity extends BaseMvpActivity<ReleaseClassPresenter, ActivityReleaseClassBinding>implements ReleaseClassContract.View {
    ReleaseClassAdapter mAdapter;
    /**
     * All classes shown in the list, filled by Success.
     */
    List<RelaseClassMode> datas=new ArrayList<>();
    /**
     * Chosen classes in the order they were tapped; this is the list returned to the caller.
     */
    List<RelaseClassMode> Mydata=new ArrayList<>();
    @Override
    public void initComponent() {
         titleBar.setTitle(getString(R.string.t_job_class_sel));
         titleBar.setRightTitle(getString(R.string.t_finish));
         titleBar.setRightColor(mContext.getResources().getColor(R.color.text_gray_6));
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
                 // Reuses the launching intent as the result; the list is returned even when
                 // nothing is chosen.
                 Intent intent=getIntent();
                 Bundle bundle=new Bundle();
                 bundle.putSerializable("ClassData",(Serializable)Mydata);
                 intent.putExtras(bundle);
                 setResult(RESULT_OK,intent);
                 finish();
             }
         });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mBind.rvRelaseList.setLayoutManager(manager);
        mAdapter = new ReleaseClassAdapter(R.layout.item_release_class, datas);
        mBind.rvRelaseList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isSelect true marks an item not yet chosen, so this branch chooses it. For example,
            // tapping an item whose flag is true sets the flag false and appends the item to
            // Mydata.
            if (datas.get(position).isSelect){
                datas.get(position).isSelect=false;
                mAdapter.notifyDataSetChanged();
                Mydata.add(datas.get(position));
                titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
            }else {
                datas.get(position).isSelect=true;
                mAdapter.notifyDataSetChanged();
                // Un-choosing sets the flag back to true and takes the item out of Mydata.
                Mydata.remove(datas.get(position));
                // The title turns back to gray once the last chosen class is removed.
                titleBar.setRightColor(mContext.getResources().getColor(Mydata.isEmpty() ? R.color.text_gray_6 : R.color.the_theme_color));

            }
        });
        //获取班级信息
        mPresenter.getChildrenClassList(Constant.clientUserType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_class;
    }

    @Override
    public void Success(List<RelaseClassMode> data) {
        if (data!=null){
            datas.addAll(data);
            // With exactly one class, it is chosen at once by clearing its flag, adding it to
            // Mydata and highlighting the title.
            if (datas.size()==1){
                datas.get(0).isSelect=false;
                Mydata.add(datas.get(0));
                titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));

            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Fail(String msg) {

    }
}
