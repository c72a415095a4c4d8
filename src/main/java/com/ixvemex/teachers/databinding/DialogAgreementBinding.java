/*
 * Holds the agreement dialog's content text and its cancel and confirm controls as final fields,
 * each looked up by id once under the root.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/dialog_agreement.
 */
public abstract class DialogAgreementBinding extends PlainBinding {
    public final TextView tvAgreementContent;
    public final TextView btAgreementCancel;
    public final TextView btAgreementConfirm;

    protected DialogAgreementBinding(Object component, View root) {
        super(component, root);
        tvAgreementContent = root.findViewById(R.id.tv_agreement_content);
        // Both controls are typed TextView, so the layout must declare them as TextView or a
        // subclass, or the assignment throws ClassCastException.
        btAgreementCancel = root.findViewById(R.id.bt_agreement_cancel);
        btAgreementConfirm = root.findViewById(R.id.bt_agreement_confirm);
    }
}
