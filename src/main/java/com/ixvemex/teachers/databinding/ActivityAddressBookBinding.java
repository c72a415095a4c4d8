package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_address_book.
 */
public abstract class ActivityAddressBookBinding extends PlainBinding {
    protected ActivityAddressBookBinding(Object component, View root) {
        super(component, root);
    }
}
