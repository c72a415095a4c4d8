/*
 * Builds a full-screen, focusable pop-up over a translucent black background that shows one phone
 * number; the caller places it with showAtLocation. The call button starts an ACTION_DIAL intent
 * for "tel:" plus the number and then closes the window.
 */
package com.ixvemex.teachers.ui.pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * A phone number with a call button, which opens the dialler with it. Cancel or a tap outside
 * closes it.
 */
public class ServicePhonePopWin {
    private final PopupWindow window;

    public ServicePhonePopWin(Activity activity, String phone) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_service_phone, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ((TextView) view.findViewById(R.id.tv_phone)).setText(phone);
        view.findViewById(R.id.tv_call).setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialler with the number filled in and needs no call
            // permission; startActivity throws ActivityNotFoundException if no app handles it.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The root fills the screen, so a tap on it that no child view consumes closes the window.
        view.setOnClickListener(v -> dismiss());
        window.setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        window.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }
}
