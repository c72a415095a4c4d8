/*
 * Holds the refresh wrapper and the list of the system message layout, each looked up once by id
 * in the constructor after PlainBinding has tagged the root view.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_system_message.
 */
public abstract class ActivitySystemMessageBinding extends PlainBinding {
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView sysRecyclerView;

    protected ActivitySystemMessageBinding(Object component, View root) {
        super(component, root);
        // findViewById returns null when the id is absent under root, so a missing id leaves the
        // field null rather than failing here.
        listSmartrefresh = root.findViewById(R.id.list_smartrefresh);
        sysRecyclerView = root.findViewById(R.id.sys_recycler_view);
    }
}
