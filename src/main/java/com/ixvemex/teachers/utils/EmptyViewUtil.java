package com.ixvemex.teachers.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvemex.teachers.R;

/**
 * The picture and line of text a list shows in place of its rows while it has none.
 */
public class EmptyViewUtil {
    public static void setEmptyRecord(Context context, BaseQuickAdapter<?, ?> adapter, String text, int imgRes) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_record, null);
        ((ImageView) view.findViewById(R.id.img_empty)).setImageResource(imgRes);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(text);
        adapter.setEmptyView(view);
    }
}
