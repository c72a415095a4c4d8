package com.ixvemex.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;

import java.util.List;

/**
 * The teacher's classes, one a row: class name, the course taught there, and a mark on the
 * chosen one.
 */
public class TeacheClassAdapter extends BaseQuickAdapter<TeacherinfoMode.ClassBaseInfoBean, BaseViewHolder> {
    public TeacheClassAdapter(int layoutResId, List<TeacherinfoMode.ClassBaseInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherinfoMode.ClassBaseInfoBean item) {
        helper.setText(R.id.tv_class_name, item.getClassName())
                .setText(R.id.tv_course, item.getCourse())
                .setGone(R.id.tv_select, item.isSelect);
    }
}
