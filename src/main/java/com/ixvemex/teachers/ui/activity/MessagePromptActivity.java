/*
 * Lets the user switch push delivery, notification ringtone and vibration on or off, keeping each
 * choice as a "0"/"1" string in SPUtils. initComponent restores the first three switches from the
 * stored strings, and onCheckedChanged writes each new value back. Only the push switch also stops
 * or restarts MobPush. All four switches share the one listener.
 */
package com.ixvemex.teachers.ui.activity;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.mob.pushsdk.MobPush;
import com.suke.widget.SwitchButton;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityMessagePromptBinding;
import com.ixvemex.teachers.mvp.contract.MessagePromptContract;
import com.ixvemex.teachers.mvp.presenter.MessagePromptPresenter;
import com.ixvemex.teachers.utils.SPUtils;

/**
 * 消息提示
 */
public class MessagePromptActivity extends BaseMvpActivity<MessagePromptPresenter, ActivityMessagePromptBinding> implements MessagePromptContract.View, SwitchButton.OnCheckedChangeListener {

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_msg_title));
        mBind.switchButton1.setOnCheckedChangeListener(this);
        mBind.switchButton2.setOnCheckedChangeListener(this);
        mBind.switchButton3.setOnCheckedChangeListener(this);
        mBind.switchButton4.setOnCheckedChangeListener(this);

        // When IS_REMIND was never stored, the empty default is not "1", so push starts shown as
        // on. Ringtone and vibration need an explicit "0" to show as on, so they start off.
        if (((String) SPUtils.get("IS_REMIND", "")).equals("1")) { //0开 1关
            mBind.switchButton1.setChecked(false);
        } else {
            mBind.switchButton1.setChecked(true);
        }
        if (((String) SPUtils.get("IS_RINGTONE", "")).equals("0")) { //0开 1关
            mBind.switchButton2.setChecked(true);
        } else {
            mBind.switchButton2.setChecked(false);
        }
        if (((String) SPUtils.get("IS_VIBRATE", "")).equals("0")) { //0开 1关
            mBind.switchButton3.setChecked(true);
        } else {
            mBind.switchButton3.setChecked(false);
        }
    }


    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // switch_button4 has the listener but no case here, so toggling it stores nothing.
        switch (view.getId()) {
            case R.id.switch_button1: //允许后台推送
                if (view.isChecked()) {
                    // restartPush is called only when MobPush reports that push is stopped.
                    if (MobPush.isPushStopped()) {
                        MobPush.restartPush();
                    }
                    // setChecked repeats the state the view already has, and the stored string is
                    // what records the change.
                    mBind.switchButton1.setChecked(true);
                    SPUtils.put("IS_REMIND", "0"); //0开 1关
                } else {
                    MobPush.stopPush();
                    mBind.switchButton1.setChecked(false);
                    SPUtils.put("IS_REMIND", "1"); //0开 1关
                }
                break;
            case R.id.switch_button2: //接收通知铃声提示
                if (view.isChecked()) {
                    mBind.switchButton2.setChecked(true);
                    SPUtils.put("IS_RINGTONE", "0"); //0开 1关
                } else {
                    mBind.switchButton2.setChecked(false);
                    SPUtils.put("IS_RINGTONE", "1"); //0开 1关
                }
                break;
            case R.id.switch_button3: //接收通知振动提示
                if (view.isChecked()) {
                    mBind.switchButton3.setChecked(true);
                    SPUtils.put("IS_VIBRATE", "0"); //0开 1关
                } else {
                    mBind.switchButton3.setChecked(false);
                    SPUtils.put("IS_VIBRATE", "1"); //0开 1关
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_prompt;
    }


}
