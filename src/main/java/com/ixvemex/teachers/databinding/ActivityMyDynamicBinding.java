/*
 * Gathers a refresh container, a list and an image viewer from the given root once, storing each
 * in a final field.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_my_dynamic.
 */
public abstract class ActivityMyDynamicBinding extends PlainBinding {
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView listRecycle;
    public final ImageWatcher imageWatcher;

    protected ActivityMyDynamicBinding(Object component, View root) {
        super(component, root);
        // All three lookups start at root, so their nesting within the layout does not affect
        // whether they are found.
        listSmartrefresh = root.findViewById(R.id.list_smartrefresh);
        listRecycle = root.findViewById(R.id.list_recycle);
        imageWatcher = root.findViewById(R.id.image_watcher);
    }
}
