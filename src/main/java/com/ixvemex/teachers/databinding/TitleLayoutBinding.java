/*
 * Exposes the title bar's three TextViews, including btnRelase, which is a TextView and not a
 * Button, found by id once the root is tagged.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/title_layout.
 */
public abstract class TitleLayoutBinding extends PlainBinding {
    public final TextView tvCancel;
    public final TextView tvTitle;
    public final TextView btnRelase;

    protected TitleLayoutBinding(Object component, View root) {
        super(component, root);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvTitle = root.findViewById(R.id.tv_title);
        btnRelase = root.findViewById(R.id.btn_relase);
    }
}
