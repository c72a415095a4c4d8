/*
 * Holds the single RecyclerView of the activity_teach_classa layout, found by id in the
 * constructor once PlainBinding has set up the root; the field never changes afterward.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_teach_classa.
 */
public abstract class ActivityTeachClassaBinding extends PlainBinding {
    public final RecyclerView teacherClassList;

    protected ActivityTeachClassaBinding(Object component, View root) {
        super(component, root);
        teacherClassList = root.findViewById(R.id.teacher_class_list);
    }
}
