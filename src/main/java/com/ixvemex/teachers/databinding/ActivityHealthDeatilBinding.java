/*
 * Finds a title, a detail text and three sections by id under the root view once, in the
 * constructor. Two of those sections have their own title text. The views are kept in final
 * fields, and any id missing from the layout leaves its field null.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_health_deatil.
 */
public abstract class ActivityHealthDeatilBinding extends PlainBinding {
    public final TextView title;
    public final TextView detail;
    /**
     * The llXingcheng section has no title field, unlike llJiankang and llHesuan below.
     */
    public final LinearLayout llXingcheng;
    public final LinearLayout llJiankang;
    public final TextView titleJiankang;
    public final LinearLayout llHesuan;
    public final TextView titleHesuan;

    protected ActivityHealthDeatilBinding(Object component, View root) {
        super(component, root);
        title = root.findViewById(R.id.title);
        detail = root.findViewById(R.id.detail);
        llXingcheng = root.findViewById(R.id.ll_xingcheng);
        llJiankang = root.findViewById(R.id.ll_jiankang);
        titleJiankang = root.findViewById(R.id.title_jiankang);
        llHesuan = root.findViewById(R.id.ll_hesuan);
        titleHesuan = root.findViewById(R.id.title_hesuan);
    }
}
