/*
 * Shows one card per entry with subject and teacher, name, card count and a second count. Each
 * card's margins depend on how many entries the list holds, read from the same list given to the
 * constructor.
 */
package com.ixvemex.teachers.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.NotDisMode;
import com.ixvemex.teachers.utils.MyUtils;

import java.util.List;

public class DisableAdapter extends BaseQuickAdapter<NotDisMode, BaseViewHolder> {
    List<NotDisMode> modes;
    public DisableAdapter(int layoutResId, List<NotDisMode> data) {
        super(layoutResId, data);
        this.modes = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotDisMode item) {
        // The list size is read on every bind, so after the count changes, rows keep their old
        // margins until they are bound again.
        setlayoutmargin(helper.getView(R.id.mian_one),modes.size());
        helper.setText(R.id.DisName,item.getSubject()+"："+item.getTeacherName());
        // Prefixing with an empty string turns each value into text for setText; a null value
        // shows as the text null.
        helper.setText(R.id.className,""+item.getNickName());
        helper.setText(R.id.cardNumber, ""+item.getCardNum());
        helper.setText(R.id.OnNumber, ""+item.getClassModelNum());
    }
    private void setlayoutmargin(View view, int size) {
        // With more than one card, each gets a fixed 335dp width and no right margin; a single
        // card keeps its layout width with 10dp on every side.
        if (size != 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(MyUtils.dp2px(10), MyUtils.dp2px(10), 0, MyUtils.dp2px(10));
            layoutParams.width = MyUtils.dp2px(335);
            view.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(MyUtils.dp2px(10), MyUtils.dp2px(10), MyUtils.dp2px(10), MyUtils.dp2px(10));
            view.setLayoutParams(layoutParams);
        }
    }
}
