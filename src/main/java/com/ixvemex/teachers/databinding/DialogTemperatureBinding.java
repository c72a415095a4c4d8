/*
 * Holds the temperature dialog's title, its one EditText and two TextView actions, each looked up
 * by id under the root when the binding is built.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/dialog_temperature.
 */
public abstract class DialogTemperatureBinding extends PlainBinding {
    public final TextView tvTitle;
    public final EditText EdTiwen;
    public final TextView quXiao;
    public final TextView Queding;

    protected DialogTemperatureBinding(Object component, View root) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tv_title);
        // Fields keep the exact spelling of their ids, such as EdTiwen and Queding, so renaming an
        // id in the layout means renaming the field here too.
        EdTiwen = root.findViewById(R.id.EdTiwen);
        quXiao = root.findViewById(R.id.qu_xiao);
        Queding = root.findViewById(R.id.Queding);
    }
}
