/*
 * Concrete nickname binding that narrows the component type and delegates the lookup to its
 * parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNicknameBindingImpl extends ActivityNicknameBinding {
    public ActivityNicknameBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
