/*
 * Binding for fragmnet_growth that names no views; only the root is available through
 * PlainBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/fragmnet_growth.
 */
public abstract class FragmnetGrowthBinding extends PlainBinding {
    protected FragmnetGrowthBinding(Object component, View root) {
        super(component, root);
    }
}
