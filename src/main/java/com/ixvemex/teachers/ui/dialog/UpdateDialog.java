/*
 * Shows an update prompt on top of RxDialog, displaying the version name prefixed with "V" and a
 * description. The update and close buttons report to a listener, and neither one dismisses the
 * dialog itself. When the upgrade is forced, the close button is hidden and the dialog cannot be
 * cancelled, so the update button becomes the only control left. All fields are set in the
 * constructor and applied once in onCreate.
 */
package com.ixvemex.teachers.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tamsiree.rxui.view.dialog.RxDialog;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.DialgUpdateBinding;

public class UpdateDialog extends RxDialog {

    private DialgUpdateBinding mBind;
    private Context mContext;
    private boolean ForcedUpgrade;
    private String versioenName;
    private String Content;

    private OnClickListener onClickListener;

    public UpdateDialog(Context context,boolean forcedUpgrade,String versionName,String content) {
        super(context);

        mContext = context;
        ForcedUpgrade = forcedUpgrade;
        versioenName = versionName;
        Content = content;
        // The binding is created in the constructor so onCreate only needs to attach its root.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);

    }

    public interface OnClickListener {
        void btnUpdate();

        void ibClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(mBind.getRoot());

        intData();
    }

    private void intData() {
        // The version string is shown as given, with a literal "V" in front.
        mBind.tvTitle.setText("V"+versioenName);
        mBind.tvDescription.setText(Content);

        // For a forced upgrade, hiding ibClose and calling setCancelable(false) together remove
        // both the close button and back-key dismissal; otherwise both are available.
        if(ForcedUpgrade){
            mBind.ibClose.setVisibility(View.GONE);
            setCancelable(false);
        }else {
            mBind.ibClose.setVisibility(View.VISIBLE);
            setCancelable(true);
        }
        // Listeners are read at tap time, so setOnClickListeners may be called before or after
        // show.
        mBind.btnUpdate.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.btnUpdate();
            }
        });
        mBind.ibClose.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.ibClose();
            }
        });
    }

    public void setOnClickListeners(UpdateDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private int getLayoutId() {
        return R.layout.dialg_update;
    }
}
