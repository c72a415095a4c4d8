package com.ixvemex.teachers.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.SystemMessageMode;
import com.ixvemex.teachers.utils.TimeUtils;

import java.util.List;

/**
 * System message rows: title, time and text.
 */
public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageMode.ResultBean, BaseViewHolder> {
    public SystemMessageAdapter(Context context, int layoutResId, List<SystemMessageMode.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageMode.ResultBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, TimeUtils.getTimeFormat(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getContent());
    }
}
