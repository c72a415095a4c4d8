/*
 * Reads a QR code from the live camera or from a picked gallery image and, when the text has an
 * accepted shape, looks it up through the add-more presenter and opens that user's profile. The
 * camera preview starts in onStart and stops in onStop; both live and picked-image decoding report
 * back through onScanQRCodeSuccess. A usable code goes to requestAddMore, and the presenter's
 * reply arrives in Success, which asks the IM SDK for the user before opening
 * FriendProfileActivity.
 */
package com.ixvemex.teachers.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityScanCodeBinding;
import com.ixvemex.teachers.im.contact.FriendProfileActivity;
import com.ixvemex.teachers.mvp.contract.AddMoreContract;
import com.ixvemex.teachers.mvp.model.AddMode;
import com.ixvemex.teachers.mvp.presenter.AddMorePresenter;
import com.ixvemex.teachers.utils.FileUtil;
import com.ixvemex.teachers.utils.MyApp;
import com.ixvemex.teachers.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @function :扫端
 */
public class ScanCodeActivity extends BaseMvpActivity<AddMorePresenter, ActivityScanCodeBinding> implements AddMoreContract.View, QRCodeView.Delegate {

    /**
     * Request code for the gallery pick; onActivityResult only decodes results that carry this
     * code and RESULT_OK.
     */
    private final static int RESULT_IMAGE = 100;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_scan_title));
        titleBar.setRightTitle(getString(R.string.t_camera));
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                // The gallery picker opens only when the permission check passes; otherwise
                // nothing happens on this tap.
                if (PermissionUtil.checkPermission(ScanCodeActivity.this)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, RESULT_IMAGE);
                }
            }

            @Override
            public void onTitleClick(View view) {
            }
        });

        // Routes decode results, camera errors and brightness changes from the scanner view to
        // this activity.
        mBind.zxingview.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is started on every onStart and released in onStop, so returning from the
        // gallery or the background reopens it.
        mBind.zxingview.startCamera();
        mBind.zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mBind.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mBind.zxingview.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onScanQRCodeSuccess(String result) {

        // Null and empty text are both treated as a failed scan.
        if (result == null || "".equals(result)) {
            RxToast.showToast(getString(R.string.t_scan_fail));
        } else {
            //判断是否是班级或人员二维码
            if (result.startsWith("p") || result.startsWith("t") || (result.startsWith("1") && result.length() == 11)) {
                mPresenter.requestAddMore(result);
            } else {
                RxToast.showToast(getString(R.string.t_scan_tip));
            }
        }
        // Recognition is restarted after every result, accepted or not, so the user can scan again
        // without leaving the screen.
        mBind.zxingview.startSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mBind.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = getString(R.string.t_scan_flash_tip);
        if (isDark) {
            // The contains check keeps the brightness hint from being appended twice when several
            // dark reports arrive in a row.
            if (!tipText.contains(ambientBrightnessTip)) {
                mBind.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the text at the first occurrence of the hint; if the tip was "Align" plus
                // the hint, it goes back to "Align".
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mBind.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }


    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts scanning and the scan frame after any return from another screen, including a
        // cancelled pick.
        mBind.zxingview.startSpotAndShowRect();

        if (requestCode == RESULT_IMAGE && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                // 解析二维码图片
                mBind.zxingview.decodeQRCode(FileUtil.getImageAbsolutePath(this,uri));
            }
        }
    }


    @Override
    public void Success(List<AddMode> response) {
        if (response != null){
            // An empty list means the lookup found nothing, so it gets the same toast as an
            // unrecognised code.
            if (response.size()==0){
                RxToast.showToast(getString(R.string.t_scan_tip));
            }else {
                List<String> list = new ArrayList<>();
                // Only the first entry's qcode is used, both for the IM lookup and as the profile
                // id.
                list.add(response.get(0).getQcode());

                V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setId( response.get(0).getQcode());
                        Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                        // The activity is started from the application context rather than this
                        // activity, which requires FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("content", chatInfo);
                        MyApp.getInstance().startActivity(intent);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // Shows the IM SDK's error text, and no profile is opened.
                        ToastUtil.toastShortMessage(s);
                    }
                });
            }
        }
    }
}
