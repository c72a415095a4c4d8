package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_report_detail.
 */
public abstract class ActivityReportDetailBinding extends PlainBinding {
    protected ActivityReportDetailBinding(Object component, View root) {
        super(component, root);
    }
}
