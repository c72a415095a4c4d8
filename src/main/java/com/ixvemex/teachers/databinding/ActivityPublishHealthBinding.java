/*
 * Locates the views of the publish-health form under the given root at construction. These are
 * text inputs with a counter text, three checkbox options each paired with a label, a class list,
 * a date picker row and a publish control. Each view is held in a final field, so the screen code
 * reaches every control without searching the hierarchy again.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_publish_health.
 */
public abstract class ActivityPublishHealthBinding extends PlainBinding {
    public final EditText etTitle;
    public final EditText etContent;
    public final TextView tvCount;
    public final CheckBox xcCheckbox;
    public final TextView xcLabel;
    public final CheckBox jkCheckbox;
    public final TextView jkLabel;
    public final CheckBox hsCheckbox;
    public final TextView hsLabel;
    public final RecyclerView rvClass;
    public final RelativeLayout rlPickTime;
    public final TextView tvDate;
    public final TextView tvPublish;

    protected ActivityPublishHealthBinding(Object component, View root) {
        super(component, root);
        etTitle = root.findViewById(R.id.et_title);
        etContent = root.findViewById(R.id.et_content);
        tvCount = root.findViewById(R.id.tv_count);
        // Checkboxes and their labels are held as separate fields; this class sets no listeners or
        // checked state on either.
        xcCheckbox = root.findViewById(R.id.xc_checkbox);
        xcLabel = root.findViewById(R.id.xc_label);
        jkCheckbox = root.findViewById(R.id.jk_checkbox);
        jkLabel = root.findViewById(R.id.jk_label);
        hsCheckbox = root.findViewById(R.id.hs_checkbox);
        hsLabel = root.findViewById(R.id.hs_label);
        rvClass = root.findViewById(R.id.rv_class);
        // tvDate is looked up apart from the rlPickTime row, so showing a chosen date means
        // writing to tvDate directly.
        rlPickTime = root.findViewById(R.id.rl_pick_time);
        tvDate = root.findViewById(R.id.tv_date);
        tvPublish = root.findViewById(R.id.tv_publish);
    }
}
