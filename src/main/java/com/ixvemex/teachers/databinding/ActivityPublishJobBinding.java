/*
 * Binds the publish job screen's cancel and publish controls, class and subject texts, content
 * field and tvNumberWord text from the given root once, as final fields.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_publish_job.
 */
public abstract class ActivityPublishJobBinding extends PlainBinding {
    public final TextView tvCancel;
    public final TextView btnRelase;
    public final TextView tvClassName;
    public final TextView tvSubjects;
    public final EditText edReleaseCon;
    public final TextView tvNumberWord;

    protected ActivityPublishJobBinding(Object component, View root) {
        super(component, root);
        tvCancel = root.findViewById(R.id.tv_cancel);
        // btnRelase is typed TextView, so the view under btn_relase must be a TextView or subclass
        // such as Button.
        btnRelase = root.findViewById(R.id.btn_relase);
        tvClassName = root.findViewById(R.id.tv_class_name);
        tvSubjects = root.findViewById(R.id.tv_subjects);
        edReleaseCon = root.findViewById(R.id.ed_release_con);
        tvNumberWord = root.findViewById(R.id.tv_number_word);
    }
}
