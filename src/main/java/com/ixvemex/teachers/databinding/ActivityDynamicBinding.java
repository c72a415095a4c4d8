/*
 * Finds a refresh layout and the posts RecyclerView by id under the root view once, in the
 * constructor, and keeps them in final fields for the screen to use.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_dynamic.
 */
public abstract class ActivityDynamicBinding extends PlainBinding {
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView DyRecyclerView;

    protected ActivityDynamicBinding(Object component, View root) {
        super(component, root);
        listSmartrefresh = root.findViewById(R.id.list_smartrefresh);
        DyRecyclerView = root.findViewById(R.id.DyRecyclerView);
    }
}
