/*
 * Captures the profile picture screen's header and image views under the given root at
 * construction, keeping five final references for the screen code.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_person_image.
 */
public abstract class ActivityPersonImageBinding extends PlainBinding {
    public final RelativeLayout reImg;
    public final ImageView imgLeft;
    public final TextView tvCenter;
    public final ImageView imgRight;
    public final ImageView imgPhoto;

    protected ActivityPersonImageBinding(Object component, View root) {
        super(component, root);
        reImg = root.findViewById(R.id.re_img);
        // img_left and tv_center are shared with the QR code layout, but findViewById searches
        // only under this root, so the two bindings never pick up each other's views.
        imgLeft = root.findViewById(R.id.img_left);
        tvCenter = root.findViewById(R.id.tv_center);
        imgRight = root.findViewById(R.id.img_right);
        imgPhoto = root.findViewById(R.id.img_photo);
    }
}
