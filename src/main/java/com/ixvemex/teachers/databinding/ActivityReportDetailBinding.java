/*
 * Binds the report detail screen's header texts, a not-started panel, a detail panel, and a tab
 * bar with its pager under the given root. Each view is kept as a final field.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_report_detail.
 */
public abstract class ActivityReportDetailBinding extends PlainBinding {
    public final TextView tvTitle;
    public final TextView tvDetail;
    public final TextView tvClassName;
    public final TextView tvDate;
    public final LinearLayout llNotStart;
    public final LinearLayout rlDetail;
    public final TabLayout tablayout;
    public final ViewPager viewpager;

    protected ActivityReportDetailBinding(Object component, View root) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvDetail = root.findViewById(R.id.tv_detail);
        tvClassName = root.findViewById(R.id.tv_class_name);
        tvDate = root.findViewById(R.id.tv_date);
        llNotStart = root.findViewById(R.id.ll_not_start);
        rlDetail = root.findViewById(R.id.rl_detail);
        // The tab bar and pager are looked up separately; this class does not attach one to the
        // other, so tabs and pages stay unsynced until the screen code links them.
        tablayout = root.findViewById(R.id.tablayout);
        viewpager = root.findViewById(R.id.viewpager);
    }
}
