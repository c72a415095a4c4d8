// Stand-in for BGAQRCode-Android 1.3 (cn.bingoogolapple.qrcode), whose API the served 1.1.9 lacks:
// the scan box with its tip.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/** The frame a code is held in, with the tip under it. */
public class ScanBoxView extends TextView {
    public ScanBoxView(Context context) {
        super(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(BGAQRCodeUtil.dp2px(context, 2), Color.parseColor("#2E7CF6"));
        setBackground(frame);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setTextColor(Color.parseColor("#999999"));
        setText("将二维码放入框内，即可自动扫描");
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
