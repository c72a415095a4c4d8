/*
 * Finds the family screen's six views by id under the root view once, in the constructor: a back
 * text, a child photo, name and count texts, a family list, and an add text. Each is kept in a
 * final field.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_family_info.
 */
public abstract class ActivityFamilyInfoBinding extends PlainBinding {
    /**
     * Although named like an image, imgFinsh is a TextView, so cast or use it as one.
     */
    public final TextView imgFinsh;
    public final ImageView imgChildPhoto;
    public final TextView tvChildName;
    public final TextView tvFamilyNumber;
    public final RecyclerView famliyRecyclerview;
    /**
     * lineAddFamliy is also a TextView, not a layout, despite its name.
     */
    public final TextView lineAddFamliy;

    protected ActivityFamilyInfoBinding(Object component, View root) {
        super(component, root);
        imgFinsh = root.findViewById(R.id.img_finsh);
        imgChildPhoto = root.findViewById(R.id.img_child_photo);
        tvChildName = root.findViewById(R.id.tv_child_name);
        tvFamilyNumber = root.findViewById(R.id.tv_family_number);
        famliyRecyclerview = root.findViewById(R.id.famliy_recyclerview);
        lineAddFamliy = root.findViewById(R.id.line_add_famliy);
    }
}
