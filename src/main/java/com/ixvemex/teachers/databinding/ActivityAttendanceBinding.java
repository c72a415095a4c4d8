/*
 * Finds the attendance layout's ten views by id under the root view once, in the constructor: a
 * time label, a pie chart, four meter labels, a selector list, and a refreshable list. Each is
 * kept in a final field, and an id that is not present leaves its field null.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_attendance.
 */
public abstract class ActivityAttendanceBinding extends PlainBinding {
    public final LinearLayout linMain;
    public final TextView tvTurnTime;
    /**
     * The field shares its type's simple name, so inside subclasses PieChart names this field, not
     * the class, and the type needs its full name.
     */
    public final PieChart PieChart;
    public final TextView tvMeterOne;
    public final TextView tvMeterTwo;
    public final TextView tvMeterThree;
    public final TextView tvMeterFour;
    /**
     * This selector list and listRecycle are separate RecyclerViews, each needing its own adapter.
     */
    public final RecyclerView seletorRecycView;
    /**
     * This refresh layout is found by its own id and is held apart from listRecycle.
     */
    public final SmartRefreshLayout listSmartrefresh;
    public final RecyclerView listRecycle;

    protected ActivityAttendanceBinding(Object component, View root) {
        super(component, root);
        linMain = root.findViewById(R.id.lin_main);
        tvTurnTime = root.findViewById(R.id.tv_turn_time);
        PieChart = root.findViewById(R.id.PieChart);
        tvMeterOne = root.findViewById(R.id.tv_meter_one);
        tvMeterTwo = root.findViewById(R.id.tv_meter_two);
        tvMeterThree = root.findViewById(R.id.tv_meter_three);
        tvMeterFour = root.findViewById(R.id.tv_meter_four);
        seletorRecycView = root.findViewById(R.id.seletor_recyc_view);
        listSmartrefresh = root.findViewById(R.id.list_smartrefresh);
        listRecycle = root.findViewById(R.id.list_recycle);
    }
}
