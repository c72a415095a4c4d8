/*
 * Exposes the update dialog's close button, title, description and update button, found by id in
 * the constructor; the class is abstract, so DialgUpdateBindingImpl is the form that gets built.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/dialg_update.
 */
public abstract class DialgUpdateBinding extends PlainBinding {
    public final ImageButton ibClose;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final Button btnUpdate;

    protected DialgUpdateBinding(Object component, View root) {
        super(component, root);
        ibClose = root.findViewById(R.id.ib_close);
        tvTitle = root.findViewById(R.id.tv_title);
        tvDescription = root.findViewById(R.id.tv_description);
        btnUpdate = root.findViewById(R.id.btn_update);
    }
}
