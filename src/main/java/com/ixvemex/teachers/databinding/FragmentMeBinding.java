/*
 * Gathers the fifteen views of the fragment_me layout: one LinearLayout, one ImageView and
 * thirteen TextViews. Each is found once by id in the constructor and kept as a final field, so
 * callers attach text and click handlers without searching the tree again.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/fragment_me.
 */
public abstract class FragmentMeBinding extends PlainBinding {
    public final LinearLayout rePerson;
    public final ImageView imgPhoto;
    public final TextView tvUserName;
    public final TextView tvQQ;
    public final TextView tvRole;
    /**
     * imgZxing is typed TextView despite its prefix, so the view with id img_zxing must be a
     * TextView or the assignment throws ClassCastException.
     */
    public final TextView imgZxing;
    public final TextView reletiveCewen;
    public final TextView relativeHealth;
    public final TextView reletiveAttendance;
    public final TextView reletiveHomework;
    public final TextView reletiveDisable;
    public final TextView cardFamliy;
    public final TextView reletiveMyDt;
    public final TextView reHelp;
    public final TextView cradSetting;

    protected FragmentMeBinding(Object component, View root) {
        super(component, root);
        // Field names copy the ids with their spellings, such as reletive, Famliy and crad, so a
        // text search for one finds the other.
        rePerson = root.findViewById(R.id.re_person);
        imgPhoto = root.findViewById(R.id.img_photo);
        tvUserName = root.findViewById(R.id.tv_user_name);
        tvQQ = root.findViewById(R.id.tv_QQ);
        tvRole = root.findViewById(R.id.tv_role);
        imgZxing = root.findViewById(R.id.img_zxing);
        reletiveCewen = root.findViewById(R.id.reletive_cewen);
        relativeHealth = root.findViewById(R.id.relative_health);
        reletiveAttendance = root.findViewById(R.id.reletive_attendance);
        reletiveHomework = root.findViewById(R.id.reletive_homework);
        reletiveDisable = root.findViewById(R.id.reletive_disable);
        cardFamliy = root.findViewById(R.id.card_famliy);
        reletiveMyDt = root.findViewById(R.id.reletive_my_dt);
        reHelp = root.findViewById(R.id.re_help);
        cradSetting = root.findViewById(R.id.crad_setting);
    }
}
