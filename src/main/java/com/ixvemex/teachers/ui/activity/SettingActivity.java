/*
 * Settings screen that shows the app version and cache size and handles logout, cache clearing,
 * the about and prompt screens, and the version check. Logout asks for confirmation first, then
 * clears the IM session, push service and saved login keys, broadcasts an event and goes to the
 * login screen. The version check goes through the presenter, and the reply in VersionSuccess
 * either shows the update dialog or a toast. Cache clearing is confirmed in a popup whose click
 * listener clears the cache and refreshes the size shown.
 */
package com.ixvemex.teachers.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.mob.pushsdk.MobPush;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivitySettingBinding;
import com.ixvemex.teachers.event.CommonEvent;
import com.ixvemex.teachers.mvp.contract.SettingContract;
import com.ixvemex.teachers.mvp.model.VersionMode;
import com.ixvemex.teachers.mvp.presenter.SettingPresenter;
import com.ixvemex.teachers.ui.pop.ClearCachePopWin;
import com.ixvemex.teachers.utils.AppShortCutUtil;
import com.ixvemex.teachers.utils.CacheUtil;
import com.ixvemex.teachers.utils.DialogUtils;
import com.ixvemex.teachers.utils.MyUtils;
import com.ixvemex.teachers.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMvpActivity<SettingPresenter, ActivitySettingBinding> implements SettingContract.View {
    /**
     * Recreated every time the cache row is tapped; the click listener dismisses the latest
     * instance.
     */
    ClearCachePopWin clearCachePopWin;
    /**
     * Kept as a field so Logout can refuse to open a second dialog and onDestroy can close one
     * that is still showing.
     */
    RxDialogSureCancel dialogSureCancel;
    private DownloadManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_set_title));
        mBind.tvVersionName.setText(MyUtils.getAppVersionName(mContext));

        mBind.reExit.setOnClickListener(view -> {
            Logout();
        });

        mBind.reAbout.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, AboutAct.class);
        });

        mBind.reCache.setOnClickListener(view -> {
            showPopFormBottom(view);
        });
        mBind.reVersion.setOnClickListener(view -> {
            // Sends the user type, the fixed value "2" and the installed version name; the reply
            // arrives in VersionSuccess.
            mPresenter.VersionChecking(Constant.clientUserType, "2", MyUtils.getAppVersionName(mContext));
        });

        mBind.rePrompt.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, MessagePromptActivity.class);
        });
        // If the size cannot be computed, the stack trace is printed and the cache text keeps its
        // layout value.
        try {
            mBind.tvCache.setText(CacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showPopFormBottom(View view) {
        clearCachePopWin = new ClearCachePopWin(SettingActivity.this, onClickListener, getString(R.string.t_clear_title), getString(R.string.t_clear_sure));
        clearCachePopWin.showAtLocation(findViewById(R.id.lin_main),
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void Success() {

    }

    private void Logout() {
        // A second tap while the confirmation is showing does nothing.
        if (dialogSureCancel != null && dialogSureCancel.isShowing()) {
            return;
        }
        dialogSureCancel = new RxDialogSureCancel(mContext);
        dialogSureCancel.setSureListener(view -> {
            // The logout request is sent, but local state is cleared right away without waiting
            // for the server's reply.
            mPresenter.Logout();
            dialogSureCancel.cancel();
            //断开im连接
            TUIKit.unInit();
            //清除保存信息
            removeSp();
            // Event code 2 with an empty message is posted to EventBus so other subscribers can
            // react to the logout.
            CommonEvent commonEvent = new CommonEvent(2, "");
            EventBus.getDefault().post(commonEvent);
            // Resets the launcher badge count to zero.
            AppShortCutUtil.setCount(0,mContext);
            RxActivityTool.skipActivity(mContext, LoginActivity.class);
            // Finishing this screen after starting login keeps it off the back stack.
            finish();
        });
        dialogSureCancel.setCancelListener(view -> {
            dialogSureCancel.cancel();
        });
        dialogSureCancel.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogSureCancel != null) {
            // Cancelling a dialog that is still showing stops it from outliving the activity's
            // window.
            dialogSureCancel.cancel();
        }
    }

    private void removeSp() {
        // 退出登录时停止push服务
        MobPush.stopPush();
        // The token, user ids, name, IM id, school, class and course keys are removed; other
        // SPUtils entries are kept.
        SPUtils.remove(mContext, Constant.TOKEN);
        SPUtils.remove(mContext, Constant.USERID);
        SPUtils.remove(mContext, Constant.USERNAME);
        SPUtils.remove(mContext, Constant.IM_USERID);
        SPUtils.remove(mContext, Constant.SCHOOLID);
        SPUtils.remove(mContext, Constant.CLASSID);
        SPUtils.remove(mContext, Constant.COURSE);
    }

    @Override
    public void VersionSuccess(VersionMode mode) {
        if (mode != null) {
            // Any non-empty value other than "0" shows the update dialog; for example "1" opens
            // it, while "0", an empty string or null shows the t_new_version toast.
            if (!TextUtils.isEmpty(mode.getForceUpdate()) && !mode.getForceUpdate().equals("0")) {
                DialogUtils.AppUptate(mActivity, null, false, mode);
            } else {
                toastShow(getString(R.string.t_new_version));
            }
        }
    }

    private void startUpdate(VersionMode mode) {
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(true)
                .setShowBgdToast(false);
        // Only exactly "1" makes the upgrade forced; any other value gives a non-forced upgrade.
        if (mode.getForceUpdate().equals("1")) {
            configuration.setForcedUpgrade(true);
        } else {
            configuration.setForcedUpgrade(false);
        }
        manager = DownloadManager.getInstance(this);
        manager.setApkName("Qxueyun_Teachers.apk")
                .setApkUrl(mode.getUpdateUrl())
                .setSmallIcon(R.mipmap.icon_logo)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(mode.getVersionCode())
                .setApkVersionName(mode.getVersionName())
                .setApkDescription(mode.getUpdateContent().replace("\\n","\n"))
                .download();
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Only the popup view with id tv_download clears the cache; clicks on any other view
            // passed to this listener are ignored.
            if (v.getId() == R.id.tv_download) {
                CacheUtil.clearAllCache(mContext);
                clearCachePopWin.dismiss();
                RxToast.showToast(getString(R.string.t_clear_success));
                try {
                    // The size is read again after clearing so the row shows what is left; if that
                    // fails, the old text stays.
                    mBind.tvCache.setText(CacheUtil.getTotalCacheSize(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    };
}
