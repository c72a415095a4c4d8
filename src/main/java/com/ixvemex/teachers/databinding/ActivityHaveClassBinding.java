/*
 * Finds the class screen's views under the root view once, in the constructor, and wraps the
 * included title view in its own nested binding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_have_class.
 */
public abstract class ActivityHaveClassBinding extends PlainBinding {
    public final TitleLayoutBinding includeTitle;
    public final RecyclerView tcardGallview;
    public final TextView linearAdd;
    public final RecyclerView mRecycerView;

    protected ActivityHaveClassBinding(Object component, View root) {
        super(component, root);
        // The component is cast to DataBindingComponent, so a component of any other type throws
        // ClassCastException here, while null passes the cast.
        includeTitle = new TitleLayoutBindingImpl((DataBindingComponent) component, root.findViewById(R.id.include_title));
        tcardGallview = root.findViewById(R.id.tcard_gallview);
        linearAdd = root.findViewById(R.id.linear_add);
        mRecycerView = root.findViewById(R.id.m_recycer_view);
    }
}
