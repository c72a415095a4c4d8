/*
 * Binds a list of strings to the given layout; convert sets nothing, so each row shows only what
 * the layout itself contains.
 */
package com.ixvemex.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CwClassAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CwClassAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
