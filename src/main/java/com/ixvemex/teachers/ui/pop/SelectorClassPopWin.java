package com.ixvemex.teachers.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.ClassSelectorBean;

import java.util.ArrayList;

/**
 * Full-screen dimmed pop-up listing the head teacher's classes, the current one in the theme
 * colour. Picking a class closes it and reports the class; a tap outside the list just closes it.
 * It holds its PopupWindow rather than being one: callers pass findViewById(..) to
 * showAtLocation, which PopupWindow's hidden IBinder overload would make ambiguous.
 */
public class SelectorClassPopWin {

    public interface OnSelectedListener {
        void onSelected(String className, String classId);
    }

    private final PopupWindow window;
    private OnSelectedListener listener;

    public SelectorClassPopWin(Context context, ArrayList<ClassSelectorBean> classes, String className) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_selector_class, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.setOnClickListener(v -> window.dismiss());
        LinearLayout list = view.findViewById(R.id.lin_classes);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
        for (ClassSelectorBean bean : classes) {
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setText(bean.getClassname());
            item.setTextColor(context.getResources().getColor(bean.getClassname().equals(className) ? R.color.the_theme_color : R.color.black));
            item.setOnClickListener(v -> {
                window.dismiss();
                if (listener != null) {
                    listener.onSelected(bean.getClassname(), bean.getClassId());
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        window.showAtLocation(parent, gravity, x, y);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }
}
