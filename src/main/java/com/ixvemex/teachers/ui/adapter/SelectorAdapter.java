package com.ixvemex.teachers.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.SelectorattBean;

import java.util.List;

/**
 * The attendance status chips; the selected one is filled with the theme colour.
 */
public class SelectorAdapter extends BaseQuickAdapter<SelectorattBean, BaseViewHolder> {
    public SelectorAdapter(int layoutResId, List<SelectorattBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectorattBean item) {
        TextView chip = helper.getView(R.id.tv_selector_name);
        chip.setText(item.getName());
        chip.setSelected(item.isSelector());
        chip.setTextColor(mContext.getResources().getColor(item.isSelector() ? R.color.white : R.color.text_gray_2));
    }
}
