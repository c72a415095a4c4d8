/*
 * Lets a teacher create or edit a class quiet-time period: a start and end time picked as hour and
 * minute, a weekly repeat set and a label. Intent extras prefill the screen in edit mode. The two
 * time pickers write straight into their TextViews, while the repeat list and label come back from
 * child screens through onActivityResult. On save, the fields are packed into one
 * "HH:mm-HH:mm-bits" string and sent to the presenter as an update or an add. Success or Fail then
 * closes the progress dialog.
 */
package com.ixvemex.teachers.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityQuietTimeAddBinding;
import com.ixvemex.teachers.mvp.contract.CardConfigContract;
import com.ixvemex.teachers.mvp.model.NotDisMode;
import com.ixvemex.teachers.mvp.model.SeleetorRepeatMode;
import com.ixvemex.teachers.mvp.presenter.CardConfigPresenter;
import com.ixvemex.teachers.utils.StringUtils;
import com.ixvemex.teachers.utils.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Describe：免打扰时间段
 */
public class QuietTimeAddActivity extends BaseMvpActivity<CardConfigPresenter, ActivityQuietTimeAddBinding> implements CardConfigContract.View {


    private TimePickerView pvTime;
    private TimePickerView pvCustomTime;
    //重复周期
    private int repeatRequestCode = 100;
    /**
     * One entry per weekday, in the order that becomes the repeat bit string. It stays null until
     * it is prefilled by initData or returned from RepeatActivity.
     */
    List<SeleetorRepeatMode> selectorrepeat;
    /**
     * onActivityResult tells the repeat picker's result from the label editor's by these request
     * codes.
     */
    private int infoRequestCode = 101;
    /**
     * Non-null only when editing an existing entry. It decides between updateNotDisturbTime and
     * addClassMuteTime, and which success toast is shown.
     */
    NotDisMode.CardRemainConfigDtoListBean cardConfig;
    /**
     * Supplies the nickname shown at the top and the schoolId and classId passed to both presenter
     * calls.
     */
    NotDisMode notDisMode;
    String card;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiet_time_add;
    }


    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void initComponent() {
        cardConfig = (NotDisMode.CardRemainConfigDtoListBean) getIntent().getSerializableExtra("cardConfig");
        notDisMode = (NotDisMode) getIntent().getSerializableExtra("NotDisMode");
        // Prefill runs before any listener is attached, so edit mode starts with the stored times,
        // label and repeat list already in place.
        if (cardConfig != null) {
            initData();
        }
        if (notDisMode!=null){
            mBind.tvClassName.setText(notDisMode.getNickName());
        }
        card = getIntent().getStringExtra("card");
        mBind.includeTitle.tvTitle.setVisibility(View.VISIBLE);
        mBind.includeTitle.tvTitle.setText("添加上课模式");
        mBind.includeTitle.btnRelase.setText("保存");
        mBind.includeTitle.tvCancel.setOnClickListener(v -> {
            finish();
        });

        mBind.includeTitle.btnRelase.setOnClickListener(v -> {

            List<String> remainConfigId = new ArrayList<>();
            remainConfigId.add(card);
            String info = mBind.tvInfo.getText().toString();
            String open = mBind.tvOpenTime.getText().toString();
            String turn = mBind.tvTurnTime.getText().toString();
            // Both texts are zero-padded 24-hour "HH:mm" strings from getTime, so string order
            // matches clock order. For example, "17:00".compareTo("08:30") is positive and passes.
            // Equal times also pass.
            if (turn.compareTo(open) < 0) {
                toastShow("结束时间要大于开始时间");
                return;
            }

            // Builds content such as "08:00-17:00-1111100": the start time, the end time, then one
            // character per repeat entry.
            StringBuilder stringBuilder = new StringBuilder("");
            stringBuilder.append(open);
            stringBuilder.append("-");
            stringBuilder.append(turn);
            stringBuilder.append("-");

            //添加选中的日期（周一到周日 0是不选 1是选中）
            if (selectorrepeat == null || selectorrepeat.size() == 0) {
                stringBuilder.append("1111111");
            } else {
                for (int i = 0; i < selectorrepeat.size(); i++) {
                    if (selectorrepeat.get(i).isSelect) {
                        stringBuilder.append("1");
                    } else {
                        stringBuilder.append("0");
                    }
                }
            }

            String s = stringBuilder.toString();
            // Seven unselected entries append "0000000", which rejects the save.
            if (s.contains("0000000")) {
                toastShow("最少选择一天");
                return;
            }
            if (StringUtils.isStrEmpty(info)) {
                toastShow("标签未填写");
                return;
            }

            // The dialog opened here is closed only by Success or Fail.
            showDialog();
            if (cardConfig!=null){
                // In edit mode the stored remainConfigId identifies the record to overwrite.
                mPresenter.updateNotDisturbTime(info, notDisMode.getSchoolId(), "5", 1, stringBuilder.toString(),cardConfig.getRemainConfigId(),notDisMode.getClassId());
            }else {
                mPresenter.addClassMuteTime(info,notDisMode.getSchoolId(),1,stringBuilder.toString(),notDisMode.getClassId());
            }

        });
        //开始时间选择器
        initopen();
        //结束时间选择器
        initclose();

        mBind.tvOpenTime.setOnClickListener(v -> {
            pvTime.show();
        });

        mBind.tvTurnTime.setOnClickListener(v -> {
            pvCustomTime.show();
        });


        mBind.reRepeat.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Hands the current selection, possibly null, to RepeatActivity so it can show
            // existing ticks. The result returns under "ClassData".
            bundle.putSerializable("selectorrepeat", (Serializable) selectorrepeat);
            RxActivityTool.skipActivityForResult(this, RepeatActivity.class, bundle, repeatRequestCode);
        });

        mBind.reInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (cardConfig!=null){
                // The editor is prefilled from the originally loaded description, not from the
                // current tvInfo text.
                bundle.putString("desc", cardConfig.getEnclosureDesc());
            }
            RxActivityTool.skipActivityForResult(this, QuietTimeAddInfoActivity.class,bundle, infoRequestCode);
        });

        mBind.tvInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (cardConfig!=null){
                bundle.putString("desc", cardConfig.getEnclosureDesc());
            }
            RxActivityTool.skipActivityForResult(this, QuietTimeAddInfoActivity.class, bundle, infoRequestCode);

        });
    }
    /***
     * Describe：免打扰时间段回显的赋值
     */
    private void initData() {
        if (cardConfig == null) {
            return;
        }
        // content is expected to be "start-end-bits". Index 0 and 1 give the times and the last
        // piece gives the days. For "07:30-08:10-1010000", entries 0 and 2 are selected.
        // isEveryday becomes false, so the label joins the two getWeeks texts.
        String content = cardConfig.getContent();
        String[] split = content.split("-");
        mBind.tvOpenTime.setText(split[0]);
        mBind.tvTurnTime.setText(split[1]);
        mBind.tvInfo.setText(cardConfig.getEnclosureDesc());
        selectorrepeat = new ArrayList<>();

        StringBuilder stringBuilder = new StringBuilder("");
        boolean isEveryday = true;
        // The length of the bit string sets how many repeat entries are created, each named
        // through TimeUtils.getDay2(i).
        for (int i = 0; i < split[split.length - 1].length(); i++) {
            SeleetorRepeatMode seleetorRepeatMode = new SeleetorRepeatMode();
            seleetorRepeatMode.setWeeks(TimeUtils.getDay2(i));
            if ("1".equals(split[split.length - 1].charAt(i) + "")) {
                seleetorRepeatMode.setSelect(true);
                stringBuilder.append((seleetorRepeatMode.getWeeks()));
            } else {
                seleetorRepeatMode.setSelect(false);
                isEveryday = false;
            }
            selectorrepeat.add(seleetorRepeatMode);
        }
        // Shows 每日 only when every bit is "1". Otherwise it shows the concatenated selected day
        // names.
        if (isEveryday) {
            mBind.tvRepeat.setText("每日");
        } else {
            mBind.tvRepeat.setText(stringBuilder.toString());
        }
    }

    /*** Describe：开始时间**/
    private void initopen() {
        // Start-time picker. The setType array shows only the hour and minute wheels.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBind.tvOpenTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)//是否显示为对话框样式
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }

    /*** Describe：关闭时间**/
    private void initclose() {

        // End-time picker, configured the same as the start picker but writing to tvTurnTime.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBind.tvTurnTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)//是否显示为对话框样式
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Formats to zero-padded 24-hour text, for example 9:05 PM becomes "21:05". The save check's
     * string comparison depends on this fixed width.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == repeatRequestCode) {
            if (resultCode == RESULT_OK) {

                Bundle extras = data.getExtras();
                // Replaces the whole selection with the returned list, which the next save turns
                // into bits.
                selectorrepeat = (List<SeleetorRepeatMode>) extras.getSerializable("ClassData");
                if (selectorrepeat != null) {
                    //先判断是不是选择了每天
                    boolean isfulleveryDay = true;
                    String repeat = "";
                    for (int i = 0; i < selectorrepeat.size(); i++) {
                        if (selectorrepeat.get(i).isSelect) {
                            repeat += selectorrepeat.get(i).getWeeks();
                        } else {
                            isfulleveryDay = false;
                        }
                    }

                    if (isfulleveryDay) {
                        mBind.tvRepeat.setText("每日");
                    } else {
                        mBind.tvRepeat.setText(repeat);
                    }
                }

            }
        } else if (requestCode == infoRequestCode) {
            if (resultCode == RESULT_OK) {
                // The label editor returns its text under "info".
                mBind.tvInfo.setText(data.getExtras().getString("info"));

            }
        }
    }


    @Override
    public void Success() {
        hideDialog();
        if (cardConfig!=null){
            toastShow("修改成功");
        }else {
            toastShow("添加成功");
        }
        finish();
    }

    @Override
    public void Success(List<NotDisMode> notDisModes) {
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        toastShow(msg);
    }
}
