package com.ixvemex.teachers.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * A confirmation with a title and a question: the confirm button (tv_download) goes to the
 * listener; cancel or a tap on the dimmed screen closes it.
 * <p>It wraps a PopupWindow rather than being one, so the screens' showAtLocation(findViewById(..), ..)
 * has a single method to call.
 */
public class ClearCachePopWin {
    private final PopupWindow window;

    public ClearCachePopWin(Activity activity, View.OnClickListener listener, String title, String content) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_clear_cache, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        view.findViewById(R.id.tv_download).setOnClickListener(listener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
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
