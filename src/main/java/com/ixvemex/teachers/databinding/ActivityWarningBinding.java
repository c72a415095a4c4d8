/*
 * Looks up the refresh wrapper and list of the warning layout by id once, in the constructor, so
 * callers reach them as final fields instead of searching the view tree again.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_warning.
 */
public abstract class ActivityWarningBinding extends PlainBinding {
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView listRecycle;

    protected ActivityWarningBinding(Object component, View root) {
        super(component, root);
        listSmartrefresh = root.findViewById(R.id.list_smartrefresh);
        listRecycle = root.findViewById(R.id.list_recycle);
    }
}
