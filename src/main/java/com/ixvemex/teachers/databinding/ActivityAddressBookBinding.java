/*
 * Keeps the one RecyclerView of the address book layout, found by id under the root view once, in
 * the constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_address_book.
 */
public abstract class ActivityAddressBookBinding extends PlainBinding {
    public final RecyclerView addressList;

    protected ActivityAddressBookBinding(Object component, View root) {
        super(component, root);
        addressList = root.findViewById(R.id.address_list);
    }
}
