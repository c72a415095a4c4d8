/*
 * A PopupWindow subclass whose content is inflated from a layout the caller names, which must
 * contain a LinearLayout with id lin_actions. Callers add ActionItems, optionally set the item
 * colour and the listener, then call show. show rebuilds one TextView row per action in insertion
 * order and drops the list below the anchor. Because rows are rebuilt on every show, actions added
 * after a show appear the next time it is shown.
 */
package com.ixvemex.teachers.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvemex.teachers.R;
import com.tamsiree.rxkit.model.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of actions under an anchor. The action whose title is the current one is shown
 * in the theme colour, the others in the item colour. A pick closes the list.
 */
public class PopupSingleView extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    private final Context context;
    /**
     * Compared with each action's title by equals, so the highlight needs an exact, case-sensitive
     * match; a null here highlights nothing.
     */
    private final String current;
    private final LinearLayout list;
    private final List<ActionItem> actions = new ArrayList<>();
    private int itemColor;
    private OnItemOnClickListener listener;

    public PopupSingleView(Context context, int width, int height, int layoutRes, String current) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), width, height, true);
        this.context = context;
        this.current = current;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list = getContentView().findViewById(R.id.lin_actions);
        // Colour of the non-current rows until setColorItemText changes it; a change takes effect
        // at the next show.
        itemColor = context.getResources().getColor(R.color.black);
    }

    public void addAction(ActionItem action) {
        actions.add(action);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size - 1.
     */
    public ActionItem getAction(int position) {
        return actions.get(position);
    }

    public void setColorItemText(int color) {
        itemColor = color;
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    /** Shows the actions below the anchor, moved right by xOffset pixels. */
    public void show(View anchor, int xOffset) {
        // Clears the rows of an earlier show so repeated calls don't stack duplicates.
        list.removeAllViews();
        // 12dp in pixels; at density 2.0 this is 24px, giving 24px of vertical and 48px of
        // horizontal padding per row.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        for (int i = 0; i < actions.size(); i++) {
            ActionItem action = actions.get(i);
            TextView item = new TextView(context);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setText(action.mTitle);
            // Each action's title must be non-null, since toString is called on it.
            item.setTextColor(action.mTitle.toString().equals(current) ? context.getResources().getColor(R.color.the_theme_color) : itemColor);
            item.setCompoundDrawablesWithIntrinsicBounds(action.mResourcesId, 0, 0, 0);
            // The loop index is copied into an effectively final local so the click lambda can
            // capture it.
            int position = i;
            item.setOnClickListener(v -> {
                // The list closes before the listener runs.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(action, position);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A y offset of 0 puts the list's top edge at the anchor's bottom edge; xOffset moves it
        // right.
        showAsDropDown(anchor, xOffset, 0);
    }
}
