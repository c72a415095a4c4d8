/*
 * Binds the QR code screen's header, profile and code views from the given root once. It holds
 * eight final references that the screen fills in and wires to actions.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_my_qr_code.
 */
public abstract class ActivityMyQrCodeBinding extends PlainBinding {
    public final RelativeLayout reMyCode;
    public final ImageView imgLeft;
    public final TextView tvCenter;
    public final ImageView imgDownload;
    public final ImageView imgChildPhoto;
    public final TextView tvName;
    public final TextView tvQAccount;
    public final ImageView myRqCode;

    protected ActivityMyQrCodeBinding(Object component, View root) {
        super(component, root);
        reMyCode = root.findViewById(R.id.re_my_code);
        // img_left and tv_center also appear in the person image binding. Ids only need to be
        // unique within one hierarchy, so each binding resolves its own copy under its own root.
        imgLeft = root.findViewById(R.id.img_left);
        tvCenter = root.findViewById(R.id.tv_center);
        imgDownload = root.findViewById(R.id.img_download);
        imgChildPhoto = root.findViewById(R.id.img_child_photo);
        tvName = root.findViewById(R.id.tv_name);
        tvQAccount = root.findViewById(R.id.tv_q_account);
        myRqCode = root.findViewById(R.id.my_rq_code);
    }
}
