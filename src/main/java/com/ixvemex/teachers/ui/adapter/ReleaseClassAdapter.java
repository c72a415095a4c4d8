package com.ixvemex.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.RelaseClassMode;

import java.util.List;

/**
 * Class rows of the class picker; a row whose isSelect is false is chosen and shows its tick.
 */
public class ReleaseClassAdapter extends BaseQuickAdapter<RelaseClassMode, BaseViewHolder> {
    public ReleaseClassAdapter(int layoutResId, List<RelaseClassMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelaseClassMode item) {
        helper.setText(R.id.tv_class_name, item.getClassName());
        helper.setGone(R.id.img_check, !item.isSelect);
    }
}
