/*
 * Concrete QR code binding that narrows the component to DataBindingComponent and delegates every
 * lookup upward.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMyQrCodeBindingImpl extends ActivityMyQrCodeBinding {
    public ActivityMyQrCodeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
