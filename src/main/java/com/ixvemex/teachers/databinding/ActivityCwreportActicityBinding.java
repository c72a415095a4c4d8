/*
 * Finds twenty-one views of the report layout by id under the root view, in the order they are
 * declared, once, in the constructor. These are title bar texts, a class name with an arrow image,
 * four rows each with a text, a set of count labels and split labels, and a list. Every lookup
 * runs against the root view, so an id missing from the layout leaves its field null.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_cwreport_acticity.
 */
public abstract class ActivityCwreportActicityBinding extends PlainBinding {
    public final LinearLayout linMain;
    public final TextView tvCancel;
    public final TextView tvTitle;
    public final TextView txtAddBook;
    public final TextView tvClassName;
    public final ImageView imgUp;
    public final LinearLayout LinTimes;
    public final TextView tvTimes;
    public final LinearLayout LinRules;
    public final TextView tvRules;
    public final LinearLayout Lingui;
    public final TextView TvGuize;
    public final LinearLayout LinWendu;
    public final TextView tvWendu;
    public final TextView tvNormal;
    public final TextView tvSplit1;
    public final TextView tvHigh;
    public final TextView tvSplit2;
    public final TextView tvTotal;
    public final TextView tvNoTempera;
    public final RecyclerView listRecycle;

    protected ActivityCwreportActicityBinding(Object component, View root) {
        super(component, root);
        linMain = root.findViewById(R.id.lin_main);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvTitle = root.findViewById(R.id.tv_title);
        txtAddBook = root.findViewById(R.id.txt_add_book);
        tvClassName = root.findViewById(R.id.tv_class_name);
        imgUp = root.findViewById(R.id.img_up);
        // Capitalised fields such as LinTimes, Lingui and TvGuize take their ids exactly as
        // written, so renaming one of those ids in the layout means renaming the R.id reference
        // here too.
        LinTimes = root.findViewById(R.id.LinTimes);
        tvTimes = root.findViewById(R.id.tv_times);
        LinRules = root.findViewById(R.id.LinRules);
        tvRules = root.findViewById(R.id.tv_rules);
        Lingui = root.findViewById(R.id.Lingui);
        TvGuize = root.findViewById(R.id.TvGuize);
        LinWendu = root.findViewById(R.id.LinWendu);
        tvWendu = root.findViewById(R.id.tv_wendu);
        // The five count and split labels are separate TextViews, each set on its own.
        tvNormal = root.findViewById(R.id.tv_normal);
        tvSplit1 = root.findViewById(R.id.tv_split1);
        tvHigh = root.findViewById(R.id.tv_high);
        tvSplit2 = root.findViewById(R.id.tv_split2);
        tvTotal = root.findViewById(R.id.tv_total);
        tvNoTempera = root.findViewById(R.id.tv_no_tempera);
        // The list is looked up last, after the labels, and is null if the layout lacks
        // list_recycle.
        listRecycle = root.findViewById(R.id.list_recycle);
    }
}
