/*
 * Finds a main container, a refresh layout and a class list by id under the root view once, in the
 * constructor, and keeps them in final fields.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_class_inform.
 */
public abstract class ActivityClassInformBinding extends PlainBinding {
    /**
     * Here linMain is a FrameLayout, unlike the LinearLayout of the same name in other bindings,
     * so code moved between screens must respect the type.
     */
    public final FrameLayout linMain;
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView classRecyclerView;

    protected ActivityClassInformBinding(Object component, View root) {
        super(component, root);
        linMain = root.findViewById(R.id.lin_main);
        listSmartrefresh = root.findViewById(R.id.list_smartrefresh);
        classRecyclerView = root.findViewById(R.id.class_recycler_view);
    }
}
