/*
 * Buildable subclass of DialogAgreementBinding; the constructor only hands component and root to
 * the parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {
    public DialogAgreementBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
