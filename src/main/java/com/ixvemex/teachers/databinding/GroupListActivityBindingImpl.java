/*
 * Instantiable form of GroupListActivityBinding that adds nothing and passes component and root
 * upward.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GroupListActivityBindingImpl extends GroupListActivityBinding {
    public GroupListActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
