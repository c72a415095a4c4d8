package com.ixvemex.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.SeleetorRepeatMode;

import java.util.List;

/**
 * The week days of a quiet time; a chosen day shows a tick.
 */
public class RepeatAdapter extends BaseQuickAdapter<SeleetorRepeatMode, BaseViewHolder> {
    public RepeatAdapter(int layoutResId, List<SeleetorRepeatMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeleetorRepeatMode item) {
        helper.setText(R.id.tv_week, item.getWeeks());
        helper.setGone(R.id.iv_select, item.isSelect());
    }
}
