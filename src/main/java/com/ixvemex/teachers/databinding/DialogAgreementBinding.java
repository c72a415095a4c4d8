package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/dialog_agreement.
 */
public abstract class DialogAgreementBinding extends PlainBinding {
    protected DialogAgreementBinding(Object component, View root) {
        super(component, root);
    }
}
