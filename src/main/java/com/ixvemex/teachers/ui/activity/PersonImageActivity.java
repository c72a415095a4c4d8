/*
 * Shows the teacher's current avatar and replaces it with a new photo. The avatar URL comes in
 * under "ImgPhoto", or the default icon is shown if there is none. The right icon needs the camera
 * permission before it opens a popup with camera, album and save choices. Camera and album each
 * check their storage permission, then open PictureSelector with crop and compress. The picked
 * file goes to the presenter for upload through onActivityResult and getPicPath. ImgSuccess shows
 * the uploaded URL and asks for a profile update, and Success then posts ImgUrl on EventBus.
 * ImgUrl is the shared state: it is shown, downloaded by the save choice, and posted once the
 * update succeeds.
 */
package com.ixvemex.teachers.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.FileLoadBean;
import com.ixvemex.teachers.databinding.ActivityPersonImageBinding;
import com.ixvemex.teachers.mvp.contract.PersonalContract;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;
import com.ixvemex.teachers.mvp.presenter.PersonalPresenter;
import com.ixvemex.teachers.ui.pop.PersonPhotoPopWin;
import com.ixvemex.teachers.utils.GlideEngine;
import com.ixvemex.teachers.utils.PermissionUtil;
import com.ixvemex.teachers.utils.PhotoUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人头像
 */
public class PersonImageActivity extends BaseMvpActivity<PersonalPresenter, ActivityPersonImageBinding> implements PersonalContract.View {
    private static final int RESULT_IMAGE = 100;
    private static final int RESULT_CAMERA = 200;
    private static final int CROP_PICTURE = 2;
    Bitmap bitMap;
    private Uri cropImageUri;
    private Uri imageUri;
    /**
     * Path of the most recently picked image file; getPicPath sets it on each successful pick
     * before uploading.
     */
    String mPhotoPath = "";
    /**
     * URL of the avatar on display. It starts as the intent extra, ImgSuccess replaces it after an
     * upload, and the save choice and Success both read it.
     */
    String ImgUrl;

    @Override
    public void initComponent() {
        NavigationbarColor = 2;
        mBind.imgLeft.setOnClickListener((v) -> finish());
        mBind.tvCenter.setText(R.string.t_per_title);
        mBind.imgRight.setOnClickListener((v) -> {
            // The popup opens only when the camera permission is fully granted; a partial grant
            // does nothing.
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                showPopFormBottom(v);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // Only a denial with "don't ask again" sends the user on through
                            // PermissionUtil; a plain denial just leaves the screen as it is.
                            if (doNotAskAgain) {
                                PermissionUtil.startPermissionActivity(mContext, permissions, "拍摄照片和录制视频权限被拒绝");
                            }
                        }
                    });
        });
        ImgUrl = getIntent().getStringExtra("ImgPhoto");
        // A null extra falls back to the bundled default icon. PersonalActivity passes null before
        // its profile has loaded.
        if (ImgUrl != null) {
            PhotoUtils.pictures(mContext, ImgUrl, mBind.imgPhoto);
        } else {
            PhotoUtils.pictures(mContext, R.drawable.default_teacher_icon, mBind.imgPhoto);
        }
    }

    /**
     * 弹出框
     */
    PersonPhotoPopWin personPhotoPopWin;

    public void showPopFormBottom(View view) {
        // A new popup is built on each tap and kept in the field so onClickListener can dismiss it
        // after a choice.
        personPhotoPopWin = new PersonPhotoPopWin(PersonImageActivity.this, onClickListener);
        personPhotoPopWin.showAtLocation(findViewById(R.id.re_img), Gravity.CENTER, 0, 0);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_pictures:
                    // Without the write permission the camera is not opened here; the request goes
                    // out and onRequestPermissionsResult opens the camera on a grant. The popup is
                    // dismissed either way.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                    } else {
                        gotoCamera();
                    }
                    personPhotoPopWin.dismiss();
                    break;
                case R.id.tv_album:
                    // Same pattern for the album: a missing read permission defers gotoPhoto to
                    // onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                    } else {
                        gotoPhoto();
                    }
                    personPhotoPopWin.dismiss();
                    break;
                case R.id.tv_save:
                    // ImgUrl can be null here when no avatar was passed in and nothing has been
                    // uploaded yet.
                    PhotoUtils.downloadPhoto(mContext, ImgUrl);
                    personPhotoPopWin.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    // Storage Permissions
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * These codes must stay distinct from PictureConfig.REQUEST_CAMERA,
     * PictureConfig.CHOOSE_REQUEST and CALL_PHONE_CODE, which share the same result callbacks.
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;

    /**
     * 相机
     */
    private void gotoCamera() {
        // Crop and compress are on and only one item can be taken. The result comes back to
        // onActivityResult under REQUEST_CAMERA.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .maxSelectNum(1)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 相册
     */
    private void gotoPhoto() {
        // Uses the same settings as gotoCamera but picks from the gallery; the result comes back
        // under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or gallery leaves everything unchanged.
        // Both request codes carry their result the same way, so both use getPicPath.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                    getPicPath(data);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    getPicPath(data);
                    break;
            }
        }
    }

    /**
     * Only the first picked item is used: its compressed file, or the picked (or cropped) file
     * itself when it came back uncompressed.
     */
    private void getPicPath(Intent data) {
        List<LocalMedia> pictrues;
        pictrues = PictureSelector.obtainMultipleResult(data);
        // An empty result leaves mPhotoPath as it was and uploads nothing.
        if (pictrues.size() > 0) {
            LocalMedia media = pictrues.get(0);
            if (media.isCompressed()) {
                mPhotoPath = media.getCompressPath();
            } else {
                mPhotoPath = media.isCut() ? media.getCutPath() : media.getRealPath();
            }
            // A null path skips the upload. Otherwise the upload result comes back through
            // ImgSuccess.
            if (mPhotoPath != null) {
                File file = new File(mPhotoPath);
                mPresenter.setPicUrl(file);
            }
        }
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void Success(TeacherinfoMode mode) {
        // The avatar URL is posted as a plain String event, so String subscribers receive it after
        // the profile update succeeds.
        EventBus.getDefault().post(ImgUrl);
        RxToast.showToast(getString(R.string.t_update_success));
    }

    @Override
    public void ImgSuccess(FileLoadBean loadBean) {
        // ImgUrl is updated first, so the image shown, the save choice and the URL that Success
        // later posts all use the uploaded address.
        ImgUrl = loadBean.getAccessUrl();
        PhotoUtils.pictures(mContext, ImgUrl, mBind.imgPhoto);
        mPresenter.Modifyparents("teacher", null, loadBean.getAccessUrl());
    }

    @Override
    public void LoginFail(String message) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // A grant opens the camera or the gallery that asked for it.
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
            case READ_EXTERNAL_STORAGE_REQUEST_CODE:
            // Any grant under a code other than the write-storage code opens the gallery, and that
            // includes CALL_PHONE_CODE.
            case CALL_PHONE_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
                        // This code is only requested from the camera choice, so a grant resumes
                        // the camera.
                        gotoCamera();
                    } else {
                        gotoPhoto();
                    }
                } else {
                    // permission was denied
                    Toast.makeText(this, getString(R.string.t_permiss_tip), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Value 1, which differs from request codes 103 and 104 in this class.
     */
    private static final int CALL_PHONE_CODE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_image;
    }

}
