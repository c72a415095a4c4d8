package com.ixvemex.teachers.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvemex.teachers.R;

/**
 * The avatar menu: take a photo (tv_pictures), pick from the album (tv_album) or save the picture
 * (tv_save), each handed to the listener; cancel or a tap on the dimmed screen closes it.
 * <p>It wraps a PopupWindow rather than being one, so the screens' showAtLocation(findViewById(..), ..)
 * has a single method to call.
 */
public class PersonPhotoPopWin {
    private final PopupWindow window;

    public PersonPhotoPopWin(Activity activity, View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_person_photo, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        view.findViewById(R.id.tv_pictures).setOnClickListener(listener);
        view.findViewById(R.id.tv_album).setOnClickListener(listener);
        view.findViewById(R.id.tv_save).setOnClickListener(listener);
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
