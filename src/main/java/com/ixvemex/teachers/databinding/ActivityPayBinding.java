/*
 * Binds two payment option rows and their selection indicator images from the given root, each as
 * a final field looked up once.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_pay.
 */
public abstract class ActivityPayBinding extends PlainBinding {
    public final RelativeLayout reZfb;
    public final ImageView imgSlectorOne;
    public final RelativeLayout reWx;
    public final ImageView imgSlectorTwo;

    protected ActivityPayBinding(Object component, View root) {
        super(component, root);
        // Each row and its indicator are separate fields; this class holds no selection state and
        // sets no listeners.
        reZfb = root.findViewById(R.id.re_zfb);
        imgSlectorOne = root.findViewById(R.id.img_slector_one);
        reWx = root.findViewById(R.id.re_wx);
        imgSlectorTwo = root.findViewById(R.id.img_slector_two);
    }
}
