package com.ixvemex.teachers.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "get code" button: it shows the seconds left and can't be pressed until the
 * time is up.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView textView;
    private final CharSequence text;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setClickable(true);
    }
}
