/*
 * Exposes the payment record screen's list view through one final field, found under the given
 * root once at construction; a missing id leaves it null.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_payrecord_list.
 */
public abstract class ActivityPayrecordListBinding extends PlainBinding {
    public final RecyclerView recoreList;

    protected ActivityPayrecordListBinding(Object component, View root) {
        super(component, root);
        recoreList = root.findViewById(R.id.recore_list);
    }
}
