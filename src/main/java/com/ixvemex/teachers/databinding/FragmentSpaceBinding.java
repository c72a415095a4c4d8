/*
 * Binding for fragment_space that names no views; only the root is available through PlainBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/fragment_space.
 */
public abstract class FragmentSpaceBinding extends PlainBinding {
    protected FragmentSpaceBinding(Object component, View root) {
        super(component, root);
    }
}
