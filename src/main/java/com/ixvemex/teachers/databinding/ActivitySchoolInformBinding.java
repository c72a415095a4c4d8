/*
 * Binds the school inform screen's refresh container and list from the given root at construction,
 * each as a final field.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_school_inform.
 */
public abstract class ActivitySchoolInformBinding extends PlainBinding {
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView schoolRecyclerView;

    protected ActivitySchoolInformBinding(Object component, View root) {
        super(component, root);
        // Other screens use the same list_smartrefresh id, but the lookup is scoped to this root,
        // so the bindings never clash.
        listSmartrefresh = root.findViewById(R.id.list_smartrefresh);
        schoolRecyclerView = root.findViewById(R.id.school_recycler_view);
    }
}
