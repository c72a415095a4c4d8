/*
 * Form for publishing homework. Tapping the class label makes the presenter fetch classes, and
 * Success shows them in a wheel dialog. Tapping the subject label needs a class id and fetches
 * that class's subjects for SubSuccess. The dialog listener in showDialogs writes slectorClassId
 * and subjectsname. ReleaseDynamic checks both of them and the typed text before calling
 * publishHomeWork.
 */
package com.ixvemex.teachers.ui.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityPublishJobBinding;
import com.ixvemex.teachers.mvp.contract.PublishJobContract;
import com.ixvemex.teachers.mvp.model.LoopviewMode;
import com.ixvemex.teachers.mvp.model.RelaseClassMode;
import com.ixvemex.teachers.mvp.presenter.PublishJobPresenter;
import com.ixvemex.teachers.ui.dialog.WheelViewDialog;
import com.ixvemex.teachers.utils.ButtonUtils;
import com.ixvemex.teachers.utils.EdputUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布作业
 */
public class PublishJobActivity extends BaseMvpActivity<PublishJobPresenter, ActivityPublishJobBinding> implements PublishJobContract.View {

    @Override
    public void initComponent() {
        mBind.tvCancel.setOnClickListener((v) -> finish());
        mBind.btnRelase.setOnClickListener((v) -> {
            // ButtonUtils filters rapid repeat taps so one publish is not sent twice.
            if (!ButtonUtils.isDoubleClick()) {
                ReleaseDynamic();
            }
        });
        EdputUtils.addLengthCounter(mBind.edReleaseCon, mBind.tvNumberWord, 100);
        mBind.tvClassName.setOnClickListener((v) -> mPresenter.getChildrenClassList(Constant.clientUserType));
        mBind.tvSubjects.setOnClickListener((v) -> {
            // Subjects are fetched per class id, so a class must be chosen first.
            if (slectorClassId == null || "".equals(slectorClassId)) {
                RxToast.showToast(getString(R.string.t_job_class));
            } else {
                mPresenter.showAllSubjects(slectorClassId);
            }
        });
        // The hint gets a 15 dp size span (AbsoluteSizeSpan with dip true) over its whole length,
        // so its size is set apart from the typed text.
        SpannableString ss = new SpannableString(getString(R.string.t_job_class_hint));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ss1 = new SpannedString(ss);
        mBind.edReleaseCon.setHint(ss1);
    }

    /**
     * Type 1 is the subject picker; any other type is the class picker. Picking a class clears
     * subjectsname and resets the subject label, so a subject must be chosen again for the new
     * class.
     */
    private void showDialogs(TextView textView, List<LoopviewMode> modes, int type) {
        WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, modes);
        wheelViewDialog.setOnSelectedListener(new WheelViewDialog.OnSelectedListener() {
            @Override
            public void getData(String name) {
                textView.setText(name);
                if (type == 1) {
                    subjectsname = name;
                } else {
                    subjectsname = null;
                    mBind.tvSubjects.setText(R.string.t_job_subject);
                }
            }

            @Override
            public void getid(String id) {
                // A null id leaves the earlier class id in place. The subject items built in
                // SubSuccess set no id.
                if (id != null) {
                    slectorClassId = id;
                }
            }
        });
        wheelViewDialog.show();
    }

    String slectorClassId;
    String subjectsname;

    /**
     * 发布作业
     */
    private void ReleaseDynamic() {
        // Checks run in order: class, then subject, then text. Only the first missing one gets a
        // toast.
        if (TextUtils.isEmpty(slectorClassId)) {
            RxToast.showToast(getString(R.string.t_release_class));
            return;
        }
        if (TextUtils.isEmpty(subjectsname)) {
            RxToast.showToast(getString(R.string.t_job_subject));
            return;
        }
        if (TextUtils.isEmpty(mBind.edReleaseCon.getText().toString().trim())) {
            RxToast.showToast(getString(R.string.t_job_con));
            return;
        }
        // The emptiness check trims the text, but the text is sent as typed, surrounding spaces
        // included.
        mPresenter.publishHomeWork(mBind.edReleaseCon.getText().toString(), slectorClassId, subjectsname, this);
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void Success(List<RelaseClassMode> modes) {
        // A null list shows nothing. An empty list shows a toast in place of the dialog.
        if (modes != null) {
            List<LoopviewMode> list = new ArrayList<>();
            for (int i = 0; i < modes.size(); i++) {
                LoopviewMode mode = new LoopviewMode();
                // Class items carry the class id, which getid stores as slectorClassId when the
                // user picks one.
                mode.setId(modes.get(i).getClassId());
                mode.setContent(modes.get(i).getClassName());
                list.add(mode);
            }
            if (list.size() > 0) {
                showDialogs(mBind.tvClassName, list, 0);
            } else {
                RxToast.showToast("暂无任教班级");
            }
        }
    }

    @Override
    public void SubSuccess(List<String> subs) {
        // A null list shows nothing. An empty but non-null list still opens the dialog.
        if (subs != null) {
            List<LoopviewMode> list = new ArrayList<>();
            for (int i = 0; i < subs.size(); i++) {
                LoopviewMode mode = new LoopviewMode();
                mode.setContent(subs.get(i));
                list.add(mode);
            }
            showDialogs(mBind.tvSubjects, list, 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_job;
    }
}
