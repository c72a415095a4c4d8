package com.ixvemex.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.HomeWorkMode;

import java.util.List;

/**
 * Rows show the subject, the class, the homework text and when it was published.
 */
public class HomeWorkAdapter extends BaseQuickAdapter<HomeWorkMode.ResultBean, BaseViewHolder> {
    public HomeWorkAdapter(int layoutResId, List<HomeWorkMode.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkMode.ResultBean item) {
        helper.setText(R.id.tv_subject, item.getSubject());
        helper.setText(R.id.tv_class_name, item.getClassName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getPublishTime());
    }
}
