/*
 * Binds the quiet time editor's views under the given root. It wraps the included title bar in its
 * own nested binding, which callers reach through includeTitle.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_quiet_time_add.
 */
public abstract class ActivityQuietTimeAddBinding extends PlainBinding {
    public final TitleLayoutBinding includeTitle;
    public final TextView tvClassName;
    public final TextView tvOpenTime;
    public final TextView tvTurnTime;
    public final LinearLayout reRepeat;
    public final TextView tvRepeat;
    public final LinearLayout reInfo;
    public final TextView tvInfo;

    protected ActivityQuietTimeAddBinding(Object component, View root) {
        super(component, root);
        // A non-null component of another type fails this cast with ClassCastException. The nested
        // binding takes the include's view as its root, so its lookups stay inside the title bar.
        includeTitle = new TitleLayoutBindingImpl((DataBindingComponent) component, root.findViewById(R.id.include_title));
        tvClassName = root.findViewById(R.id.tv_class_name);
        tvOpenTime = root.findViewById(R.id.tv_open_time);
        tvTurnTime = root.findViewById(R.id.tv_turn_time);
        reRepeat = root.findViewById(R.id.re_repeat);
        tvRepeat = root.findViewById(R.id.tv_repeat);
        reInfo = root.findViewById(R.id.re_info);
        tvInfo = root.findViewById(R.id.tv_info);
    }
}
