/*
 * Finds the report detail views by id under the root view once, in the constructor: three header
 * texts, three section layouts each paired with its own RecyclerView, and an ImageWatcher. Each is
 * kept in a final field, and an id that is not present leaves its field null.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.github.ielse.imagewatcher.ImageWatcher;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_health_report_detail.
 */
public abstract class ActivityHealthReportDetailBinding extends PlainBinding {
    public final TextView childName;
    public final TextView submitName;
    public final TextView submitTime;
    /**
     * Each section layout comes right before its RecyclerView, and the two are found by separate
     * ids, so hiding a section is a separate step from filling its list.
     */
    public final LinearLayout llXingcheng;
    public final RecyclerView rvXingcheng;
    public final LinearLayout llJiankang;
    public final RecyclerView rvJiankang;
    public final LinearLayout llHesuan;
    public final RecyclerView rvHesuan;
    public final ImageWatcher imageWatcher;

    protected ActivityHealthReportDetailBinding(Object component, View root) {
        super(component, root);
        childName = root.findViewById(R.id.child_name);
        submitName = root.findViewById(R.id.submit_name);
        submitTime = root.findViewById(R.id.submit_time);
        llXingcheng = root.findViewById(R.id.ll_xingcheng);
        rvXingcheng = root.findViewById(R.id.rv_xingcheng);
        llJiankang = root.findViewById(R.id.ll_jiankang);
        rvJiankang = root.findViewById(R.id.rv_jiankang);
        llHesuan = root.findViewById(R.id.ll_hesuan);
        rvHesuan = root.findViewById(R.id.rv_hesuan);
        // The ImageWatcher is found last, as its own view under the root, apart from the three
        // lists.
        imageWatcher = root.findViewById(R.id.image_watcher);
    }
}
