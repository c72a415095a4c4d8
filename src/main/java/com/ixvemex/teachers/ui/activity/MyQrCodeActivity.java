/*
 * Shows the teacher's profile card and a QR code built from the IM user id stored in preferences.
 * The download button opens a popup whose save action writes the current QR bitmap to storage.
 * Profile fields come from an optional serialized "info" extra. createEnglishQRCode() is a second
 * path that encodes a QR code on a background thread and replaces the shown bitmap.
 */
package com.ixvemex.teachers.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.LayoutRes;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityMyQrCodeBinding;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;
import com.ixvemex.teachers.mvp.presenter.BasePresenter;
import com.ixvemex.teachers.ui.pop.SavePopWin;
import com.ixvemex.teachers.utils.CodeUtils;
import com.ixvemex.teachers.utils.PhotoUtils;
import com.ixvemex.teachers.utils.SPUtils;
import com.ixvemex.teachers.utils.SaveNetPhotoUtils;

import java.io.IOException;

public class MyQrCodeActivity extends BaseMvpActivity<BasePresenter, ActivityMyQrCodeBinding> {
    TeacherinfoMode teacherinfoMode;
    /**
     * Shared between QR generation and the save action; while it is null, saving is skipped.
     */
    Bitmap QRcodeBitmap;
    SavePopWin savePopWin;

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    /**
     * Passed to each SavePopWin; only the download button is handled.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_download:
                    // Saves only if a bitmap exists. A failed save is told to the user, and the
                    // popup closes either way.
                    try {
                        if (QRcodeBitmap != null) {
                            SaveNetPhotoUtils.saveFile(mContext, QRcodeBitmap);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        RxToast.showToast("保存失败");
                    }
                    // savePopWin is assigned in showPopFormBottom() before the popup shows, so it
                    // is set whenever this click arrives.
                    savePopWin.dismiss();
                    break;
            }
        }
    };

    @Override
    public void initComponent() {
        String imuserid = (String) SPUtils.get(Constant.IM_USERID, "");

        NavigationbarColor = 2;


        mBind.imgLeft.setOnClickListener(v -> finish());
        // The profile header is filled only when the extra is present; otherwise the layout's
        // defaults stay.
        teacherinfoMode = (TeacherinfoMode) getIntent().getSerializableExtra("info");
        if (teacherinfoMode != null) {
            PhotoUtils.CircleCrImg(mContext, teacherinfoMode.getImage(), mBind.imgChildPhoto);
            mBind.tvName.setText(teacherinfoMode.getUserName());
            mBind.tvQAccount.setText(teacherinfoMode.getExueCode());
        }


        mBind.tvCenter.setText(R.string.t_code_title);

        mBind.imgDownload.setOnClickListener(v -> {
            showPopFormBottom(v);
        });

        /*
         * 生成自定义样式二维码
         */
        QRcodeBitmap = CodeUtils.createImage(imuserid, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        // The bitmap built just above, 400 by 400 from the IM user id with the launcher icon
        // bitmap, is shown here and kept for saving.
        mBind.myRqCode.setImageBitmap(QRcodeBitmap);
    }

    public void showPopFormBottom(View view) {
        // A new popup is created on every tap, centered over the re_my_code view.
        savePopWin = new SavePopWin(this, onClickListener);
        savePopWin.showAtLocation(findViewById(R.id.re_my_code),
                Gravity.CENTER, 0, 0);
    }

    /**
     * 生成英文字符串的二维码
     */
    private void createEnglishQRCode(String content) {
        // Encoding runs in doInBackground, and onPostExecute updates the field and view on the
        // main thread. The code is 150 dp square, red, with the app logo; a null result shows a
        // toast instead.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
                return QRCodeEncoder.syncEncodeQRCode("测试用户",
                        BGAQRCodeUtil.dp2px(mContext, 150),
                        Color.parseColor("#ff0000"),
                        logoBitmap);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    QRcodeBitmap = bitmap;
                    mBind.myRqCode.setImageBitmap(QRcodeBitmap);
                } else {
                    RxToast.showToast("二维码生成失败");
                }
            }
        }.execute();
    }

    @Override
    @LayoutRes
    public int getLayoutId() {
        return R.layout.activity_my_qr_code;

    }

}
