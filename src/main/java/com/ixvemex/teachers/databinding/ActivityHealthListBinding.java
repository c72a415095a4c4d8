/*
 * Finds a refresh layout and its RecyclerView by id under the root view once, in the constructor,
 * and keeps both in final fields for the list screen to use.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_health_list.
 */
public abstract class ActivityHealthListBinding extends PlainBinding {
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView recyclerView;

    protected ActivityHealthListBinding(Object component, View root) {
        super(component, root);
        listSmartrefresh = root.findViewById(R.id.list_smartrefresh);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
