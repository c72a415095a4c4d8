/*
 * A single-field editor that returns a trimmed text under "info" to the activity that started it
 * for a result. It prefills from the "desc" extra. When a GrowthMode arrives whose factory is not
 * "1", the field switches to reminder wording with a 30-character limit and a live counter.
 */
package com.ixvemex.teachers.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.lbb.mvplibrary.base.BasePresenter;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityQuietTimeAddInfoBinding;
import com.ixvemex.teachers.mvp.model.GrowthMode;
import com.ixvemex.teachers.utils.EdputUtils;

public class QuietTimeAddInfoActivity extends BaseMvpActivity<BasePresenter, ActivityQuietTimeAddInfoBinding> {


    String desc;
    GrowthMode growthMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiet_time_add_info;
    }


    @Override
    public void initComponent() {
        // On input, "info" carries a GrowthMode. On output, the same key carries the entered
        // string.
        growthMode = (GrowthMode) getIntent().getSerializableExtra("info");
        titleBar.setTitle("标签");
        if (growthMode!=null){
            if (!growthMode.getFactory().equals("1")) {
                titleBar.setTitle("提醒语");
                mBind.edInfo.setHint("请用一句话提醒孩子该做的事情，会在学生证语音播放");
                // The filter caps typed text at 30. The save handler checks the same limit on the
                // trimmed text.
                mBind.edInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                mBind.tvNum.setVisibility(View.VISIBLE);
                EdputUtils.addLengthCounter(mBind.edInfo,mBind.tvNum,30);
            }
        }
        desc = getIntent().getStringExtra("desc");
        if (!TextUtils.isEmpty(desc)){
            mBind.edInfo.setText(desc);
        }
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
                String info = mBind.edInfo.getText().toString().trim();
                if (growthMode!=null){
                    if (!growthMode.getFactory().equals("1")) {
                        if (info.length() > 30) {
                            toastShow("最多添加30个字符");
                            return;
                        }
                    }
                }

                // The launching intent is reused as result data. Callers read it with
                // getExtras().getString("info").
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", info);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }


}
