/*
 * Asks for a temperature reading under a caller-supplied title. Confirm passes the field's text to
 * the listener, and cancel only notifies it; neither one dismisses the dialog. Input in the field
 * is shaped by a DecimalInputTextWatcher constructed with 4 and 1.
 */
package com.ixvemex.teachers.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.DialogTemperatureBinding;
import com.ixvemex.teachers.utils.DecimalInputTextWatcher;

public class TemperatureDialog extends Dialog {

    String Title;
    private TemperatureDialog.OnClickListener onClickListener;
    private final DialogTemperatureBinding mBind;
    private Context mContext;

    public TemperatureDialog(@NonNull Context context, String title) {
        super(context);

        mContext = context;
        Title = title;
        // Inflating in the constructor lets the binding field be final and ready before onCreate
        // sets it as the content view.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);

    }

    public interface OnClickListener {
        void confirm(String temper);

        void cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(mBind.getRoot());

        intData();
    }

    private void intData() {
        // The title is applied in onCreate, so the value passed to the constructor is what shows;
        // no setter changes it later.
        mBind.tvTitle.setText(Title);

        mBind.quXiao.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.cancel();
            }
        });
        mBind.Queding.setOnClickListener(v -> {
            if (onClickListener != null) {
                // The raw text is passed on as it is, including an empty string, and any parsing
                // into a number is left to the listener.
                onClickListener.confirm(mBind.EdTiwen.getText().toString());
            }
        });

        // The watcher is given the EditText so it can act on the field's text as the user types.
        mBind.EdTiwen.addTextChangedListener(new DecimalInputTextWatcher(mBind.EdTiwen, 4, 1));
    }

    public void setOnClickListeners(TemperatureDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private int getLayoutId() {
        return R.layout.dialog_temperature;
    }
}
