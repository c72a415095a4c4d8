package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_health_report_detail.
 */
public abstract class ActivityHealthReportDetailBinding extends PlainBinding {
    protected ActivityHealthReportDetailBinding(Object component, View root) {
        super(component, root);
    }
}
