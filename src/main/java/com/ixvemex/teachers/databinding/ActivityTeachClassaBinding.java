package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_teach_classa.
 */
public abstract class ActivityTeachClassaBinding extends PlainBinding {
    protected ActivityTeachClassaBinding(Object component, View root) {
        super(component, root);
    }
}
