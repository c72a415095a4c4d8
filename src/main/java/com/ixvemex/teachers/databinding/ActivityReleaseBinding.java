/*
 * Binds the release screen's content field, tvNumberWord text, list, class picker row and class
 * name text under the given root. It also builds a nested binding for the included title bar.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_release.
 */
public abstract class ActivityReleaseBinding extends PlainBinding {
    public final TitleLayoutBinding includeTitle;
    public final EditText edReleaseCon;
    public final TextView tvNumberWord;
    public final RecyclerView rvRelase;
    public final LinearLayout rvSelectorClass;
    public final TextView tvClassName;

    protected ActivityReleaseBinding(Object component, View root) {
        super(component, root);
        // The nested title binding searches only the include's subtree. Casting component to
        // DataBindingComponent throws ClassCastException for a non-null object of another type.
        includeTitle = new TitleLayoutBindingImpl((DataBindingComponent) component, root.findViewById(R.id.include_title));
        edReleaseCon = root.findViewById(R.id.ed_release_con);
        tvNumberWord = root.findViewById(R.id.tv_number_word);
        rvRelase = root.findViewById(R.id.rv_relase);
        rvSelectorClass = root.findViewById(R.id.rv_selector_class);
        tvClassName = root.findViewById(R.id.tv_class_name);
    }
}
