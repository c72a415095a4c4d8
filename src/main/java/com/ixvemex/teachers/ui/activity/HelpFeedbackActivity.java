package com.ixvemex.teachers.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.FileLoadBean;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityHelpFeedbackBinding;
import com.ixvemex.teachers.mvp.contract.HlepFeedbackContract;
import com.ixvemex.teachers.mvp.presenter.HlepFeedbackPresenter;
import com.ixvemex.teachers.utils.FileUtil;
import com.ixvemex.teachers.utils.PermissionUtil;
import com.ixvemex.teachers.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Help and feedback: a text and optional pictures. The pictures are uploaded first, then the
 * feedback goes out with their URLs.
 */
public class HelpFeedbackActivity extends BaseMvpActivity<HlepFeedbackPresenter, ActivityHelpFeedbackBinding> implements HlepFeedbackContract.View {
    private static final int PICK_PICTURE = 101;
    /** The only kind of feedback this screen sends. */
    private static final String OPINION_TYPE = "1";

    private final List<String> pictures = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_feedback;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(R.string.t_feedback_title);
        mBind.tvAddPicture.setOnClickListener(v -> {
            if (PermissionUtil.checkPermission(this)) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PICTURE);
            }
        });
        mBind.btnSubmit.setOnClickListener(v -> {
            if (detail().isEmpty()) {
                toastShow(getString(R.string.t_feedback_empty));
            } else if (pictures.isEmpty()) {
                send(new ArrayList<>());
            } else {
                mPresenter.setPicUrl(pictures);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PICTURE || resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = FileUtil.getImageAbsolutePath(this, data.getData());
        if (path != null) {
            pictures.add(path);
            ImageView thumb = new ImageView(this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(new File(path)).into(thumb);
            LinearLayout.LayoutParams size = new LinearLayout.LayoutParams(mBind.tvAddPicture.getLayoutParams());
            size.setMarginEnd(size.width / 8);
            mBind.linPictures.addView(thumb, mBind.linPictures.getChildCount() - 1, size);
        }
    }

    private String detail() {
        return mBind.etFeedback.getText().toString().trim();
    }

    private void send(List<String> urls) {
        mPresenter.requestFeedback(appVersion(), detail(), "", (String) SPUtils.get(Constant.USERNAME, ""), urls, OPINION_TYPE);
    }

    private String appVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void ImgSuccess(List<FileLoadBean> beans) {
        List<String> urls = new ArrayList<>();
        for (FileLoadBean bean : beans) {
            urls.add(bean.getAccessUrl());
        }
        send(urls);
    }

    @Override
    public void HelpSuccess() {
        toastShow(getString(R.string.t_feedback_success));
        finish();
    }

    @Override
    public void Fail(String msg) {
        toastShow(msg);
    }
}
