/*
 * Binds the read details screen's main container, segment tab bar and list from the given root at
 * construction, each as a final field.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.flyco.tablayout.SegmentTabLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_read_details.
 */
public abstract class ActivityReadDetailsBinding extends PlainBinding {
    public final LinearLayout linMain;
    public final SegmentTabLayout tl1;
    public final RecyclerView readList;

    protected ActivityReadDetailsBinding(Object component, View root) {
        super(component, root);
        linMain = root.findViewById(R.id.lin_main);
        // The tab bar and list are unconnected here; this class wires no tab listener to the list.
        tl1 = root.findViewById(R.id.tl_1);
        readList = root.findViewById(R.id.read_list);
    }
}
