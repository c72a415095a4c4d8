/*
 * Lists the classes the teacher teaches and lets the user pick one. Picking a class stores its id
 * and course in SPUtils. requestTeacherInfo fills the list through Success, which marks the class
 * matching the saved course. The click handler then moves that mark and updates the stored values
 * through setCache.
 */
package com.ixvemex.teachers.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityTeachClassaBinding;
import com.ixvemex.teachers.mvp.contract.MeContract;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;
import com.ixvemex.teachers.mvp.presenter.MePresenter;
import com.ixvemex.teachers.ui.adapter.TeacheClassAdapter;
import com.ixvemex.teachers.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class TeachClassaActivity extends BaseMvpActivity<MePresenter, ActivityTeachClassaBinding> implements MeContract.View {
    TeacheClassAdapter mAdapter;
    List<TeacherinfoMode.ClassBaseInfoBean>  mlist=new ArrayList();
    /**
     * Rows the user has switched off are collected here. Switching a row off adds it, and
     * switching it back on removes one occurrence of it.
     */
    List<TeacherinfoMode.ClassBaseInfoBean>  deselectedList=new ArrayList();
    /**
     * Holds the position of the last marked or clicked row, so the next click can clear it.
     */
    int   selectIndex=0;
    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_teach_class));
        mBind.teacherClassList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given mlist itself, so changes to each row's isSelect flag show up after
        // notifyDataSetChanged.
        mAdapter=new TeacheClassAdapter(R.layout.item_teacherclass,mlist);
        mBind.teacherClassList.setAdapter(mAdapter);
         mPresenter.requestTeacherInfo();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The previous row, if another, is cleared first. The clicked row's flag is then
            // toggled, and setCache stores or clears the choice according to the new flag.
            if (selectIndex != position) mlist.get(selectIndex).isSelect=false;
            selectIndex=position;
            if(mlist.get(position).isSelect){
                mlist.get(position).isSelect=false;
                deselectedList.add(mlist.get(position));
            } else {
                mlist.get(position).isSelect=true;
                deselectedList.remove(mlist.get(position));
            }

            mAdapter.notifyDataSetChanged();
            setCache(mAdapter.getData().get(position),mAdapter.getData().get(position).isSelect);
        });
    }
    @Override
    public void Success(TeacherinfoMode mode) {
          if(mode.getClassBaseInfo() != null&&mode.getClassBaseInfo().size()>0){
              for(int i=0;i<mode.getClassBaseInfo().size();i++){
                  // The match is a substring test on the saved course. For example, a saved
                  // "Maths" matches the course "Math", and an empty course matches any saved
                  // value. Only the first matching class is marked, because of the break.
                  if(((String) SPUtils.get(Constant.COURSE,"")).contains(mode.getClassBaseInfo().get(i).getCourse())){
                      mode.getClassBaseInfo().get(i).isSelect=true;
                      selectIndex=i;
                      break;
                  }
              }
              mlist.addAll( mode.getClassBaseInfo());
              // mlist is passed back as the adapter's data, so the adapter and the click handler
              // keep working on the same list.
              mAdapter.setNewData(mlist);
          }
    }
    @Override
    public void Fail() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_classa;
    }

    /**
     * A deselect clears only CLASSID and leaves COURSE in place. Because Success matches on
     * COURSE, the same class is marked again the next time the list loads.
     */
    private void setCache(TeacherinfoMode.ClassBaseInfoBean mode,boolean isSelected){
          if(isSelected){
              SPUtils.put(Constant.CLASSID,mode.getClassId());
              SPUtils.put(Constant.COURSE,mode.getCourse());
          } else {
              SPUtils.put(Constant.CLASSID,"");
          }
    }
}
