/*
 * Finds the feedback text field, a picture container, an add picture text and the submit button by
 * id under the root view once, in the constructor, and keeps them in final fields.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_help_feedback.
 */
public abstract class ActivityHelpFeedbackBinding extends PlainBinding {
    public final EditText etFeedback;
    public final LinearLayout linPictures;
    public final TextView tvAddPicture;
    public final Button btnSubmit;

    protected ActivityHelpFeedbackBinding(Object component, View root) {
        super(component, root);
        etFeedback = root.findViewById(R.id.et_feedback);
        linPictures = root.findViewById(R.id.lin_pictures);
        tvAddPicture = root.findViewById(R.id.tv_add_picture);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }
}
