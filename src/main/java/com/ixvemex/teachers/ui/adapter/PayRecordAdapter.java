package com.ixvemex.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;

import java.util.List;

/**
 * One payment record a row, shown as its text.
 */
public class PayRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PayRecordAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_pay_record, item);
    }
}
