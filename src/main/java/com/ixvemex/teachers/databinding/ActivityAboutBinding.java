/*
 * Looks up the version, agreement and privacy text views by id in the constructor, after the
 * superclass constructor runs, and keeps them in final fields; an id missing from the root leaves
 * its field null.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_about.
 */
public abstract class ActivityAboutBinding extends PlainBinding {
    public final TextView tvVersionNumber;
    public final TextView tvXieyi;
    public final TextView tvYinsi;

    protected ActivityAboutBinding(Object component, View root) {
        super(component, root);
        tvVersionNumber = root.findViewById(R.id.tv_version_number);
        tvXieyi = root.findViewById(R.id.tv_xieyi);
        tvYinsi = root.findViewById(R.id.tv_yinsi);
    }
}
