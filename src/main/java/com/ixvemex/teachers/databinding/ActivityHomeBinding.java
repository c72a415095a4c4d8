/*
 * Looks up the home screen's four views under the given root once, at construction, and keeps them
 * in public final fields so callers avoid repeated searches.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_home.
 */
public abstract class ActivityHomeBinding extends PlainBinding {
    public final FrameLayout flContainer;
    public final TextView tvTabMessage;
    public final TextView tvAngle;
    public final TextView tvTabMe;

    protected ActivityHomeBinding(Object component, View root) {
        super(component, root);
        // Each lookup searches root and its descendants; an id missing from this hierarchy leaves
        // its field null.
        flContainer = root.findViewById(R.id.fl_container);
        tvTabMessage = root.findViewById(R.id.tv_tab_message);
        tvAngle = root.findViewById(R.id.tv_angle);
        tvTabMe = root.findViewById(R.id.tv_tab_me);
    }
}
