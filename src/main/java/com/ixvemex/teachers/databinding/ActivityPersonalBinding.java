/*
 * Binds the personal info screen's photo, nickname row and several detail text views from the
 * given root once. Each view is stored as a final field for display and click wiring.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_personal.
 */
public abstract class ActivityPersonalBinding extends PlainBinding {
    public final ImageView personPhoto;
    public final RelativeLayout rvNickname;
    public final TextView personName;
    public final TextView personQxh;
    public final TextView personSjh;
    public final TextView personAddress;
    public final TextView reQrCode;
    public final TextView reLoginPassword;

    protected ActivityPersonalBinding(Object component, View root) {
        super(component, root);
        personPhoto = root.findViewById(R.id.person_photo);
        rvNickname = root.findViewById(R.id.rv_nickname);
        personName = root.findViewById(R.id.person_name);
        personQxh = root.findViewById(R.id.person_qxh);
        personSjh = root.findViewById(R.id.person_sjh);
        personAddress = root.findViewById(R.id.person_address);
        // reQrCode and reLoginPassword are declared TextView, not layout containers, so their
        // views must be TextView instances or the assignment throws ClassCastException.
        reQrCode = root.findViewById(R.id.re_qr_code);
        reLoginPassword = root.findViewById(R.id.re_login_password);
    }
}
