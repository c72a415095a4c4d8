/*
 * Exposes the release class screen's single list, found under the given root once; the repeat
 * binding looks up the same id in its own hierarchy.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_release_class.
 */
public abstract class ActivityReleaseClassBinding extends PlainBinding {
    public final RecyclerView rvRelaseList;

    protected ActivityReleaseClassBinding(Object component, View root) {
        super(component, root);
        rvRelaseList = root.findViewById(R.id.rv_relase_list);
    }
}
