/*
 * Resolves the member detail screen's six views under the given root at construction and exposes
 * them as final fields for the screen code to fill and wire.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_members.
 */
public abstract class ActivityMembersBinding extends PlainBinding {
    public final ImageView imgPhoto;
    public final TextView tvName;
    public final LinearLayout linRelation;
    public final TextView tvBetween;
    public final TextView tvPhone;
    public final TextView linSMS;

    protected ActivityMembersBinding(Object component, View root) {
        super(component, root);
        imgPhoto = root.findViewById(R.id.img_photo);
        tvName = root.findViewById(R.id.tv_name);
        linRelation = root.findViewById(R.id.lin_relation);
        tvBetween = root.findViewById(R.id.tv_between);
        tvPhone = root.findViewById(R.id.tv_phone);
        // linSMS is declared TextView, so the view with this id must be a TextView or subclass, or
        // the assignment throws ClassCastException.
        linSMS = root.findViewById(R.id.lin_SMS);
    }
}
