package com.ixvemex.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.ReadDeatilMode;

import java.util.List;

/**
 * Parents who have read a notice: parent, child and phone.
 */
public class ReadDetailsAdapter extends BaseQuickAdapter<ReadDeatilMode.ReadBean, BaseViewHolder> {
    public ReadDetailsAdapter(int layoutResId, List<ReadDeatilMode.ReadBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadDeatilMode.ReadBean item) {
        helper.setText(R.id.tv_parent_name, item.getParentName());
        helper.setText(R.id.tv_student_name, item.getStudentName() + "的家长");
        helper.setText(R.id.tv_phone, item.getPhone());
    }
}
