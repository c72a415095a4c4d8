/*
 * Binds the homework screen's refresh container and list once from the given root, exposing both
 * through final fields.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_home_work.
 */
public abstract class ActivityHomeWorkBinding extends PlainBinding {
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView homeworkRecyclerView;

    protected ActivityHomeWorkBinding(Object component, View root) {
        super(component, root);
        // Both ids are searched from root, so the list resolves whether or not it sits inside the
        // refresh layout.
        listSmartrefresh = root.findViewById(R.id.list_smartrefresh);
        homeworkRecyclerView = root.findViewById(R.id.homework_recycler_view);
    }
}
