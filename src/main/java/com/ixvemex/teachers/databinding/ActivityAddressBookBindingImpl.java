/*
 * Concrete binding that only passes the component and root view on to ActivityAddressBookBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddressBookBindingImpl extends ActivityAddressBookBinding {
    public ActivityAddressBookBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
