/*
 * This screen picks the weekdays on which something repeats. It takes the caller's list from the
 * "selectorrepeat" extra, or builds seven unselected entries starting with Sunday when that list
 * is null or empty. Each tap flips an entry's isSelect flag and sets its switchs value to match.
 * Save returns the whole list, chosen and unchosen, under "ClassData".
 */
package com.ixvemex.teachers.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.lbb.mvplibrary.base.BasePresenter;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityRepeatBinding;
import com.ixvemex.teachers.mvp.model.SeleetorRepeatMode;
import com.ixvemex.teachers.ui.adapter.RepeatAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepeatActivity extends BaseMvpActivity<BasePresenter, ActivityRepeatBinding> {
    RepeatAdapter mAdapter;
    /**
     * Sunday comes first, so index 0 is Sunday and index 6 is Saturday.
     */
    String[] weekDays={"每周日","每周一","每周二","每周三","每周四","每周五","每周六"};
    List<SeleetorRepeatMode> datas=new ArrayList<>();
    @Override
    public void initComponent() {
        // A non-empty list from the caller is used as it is, which keeps the earlier choices.
        datas= (List<SeleetorRepeatMode>) getIntent().getSerializableExtra("selectorrepeat");
        if (datas==null||datas.size()==0){
            if (datas==null){
                datas=new ArrayList<>();
            }
            for (int i = 0; i <weekDays.length; i++) {
                SeleetorRepeatMode mode=new SeleetorRepeatMode();
                mode.setWeeks(weekDays[i]);
                mode.setSelect(false);
                datas.add(mode);
            }
        }
        titleBar.setTitle("重复");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setRightTitle("保存");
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
                // All seven entries are returned, not only the chosen ones; the caller reads
                // isSelect or switchs to tell them apart.
                Intent intent=getIntent();
                Bundle bundle=new Bundle();
                bundle.putSerializable("ClassData",(Serializable)datas);
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mBind.rvRelaseList.setLayoutManager(manager);
        mAdapter = new RepeatAdapter(R.layout.item_repeat, datas);
        mBind.rvRelaseList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the two markers in step: switchs is 1 when isSelect is true and 0 when it
                // is false.
                if (datas.get(position).isSelect){
                    datas.get(position).isSelect=false;
                    mAdapter.notifyDataSetChanged();
                    datas.get(position).setSwitchs(0);
                }else {
                    datas.get(position).isSelect=true;
                    datas.get(position).setSwitchs(1);
                    mAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repeat;
    }
}
