/*
 * Finds the family list RecyclerView and two add text views under the root view once, in the
 * constructor, and keeps them in final fields; findViewById returns null for an id that is not
 * present.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_add_family.
 */
public abstract class ActivityAddFamilyBinding extends PlainBinding {
    public final RecyclerView listAddFamliy;
    public final TextView tvAdd;
    public final TextView tvImmediatelyAdd;

    protected ActivityAddFamilyBinding(Object component, View root) {
        super(component, root);
        listAddFamliy = root.findViewById(R.id.list_add_famliy);
        tvAdd = root.findViewById(R.id.tv_add);
        tvImmediatelyAdd = root.findViewById(R.id.tv_immediately_add);
    }
}
