/*
 * Base adapter for lists with two row kinds, headers and data. It makes header rows span the full
 * width in grid and staggered layouts, and subclasses register their layouts in addItemTypes.
 */
package com.ixvemex.teachers.ui.activity.thermometry;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * 数据
     */
    public static final int TYPE_DATA = 2;
    /**
     * HEAD
     */
    public static final int TYPE_HEADER = 1;

    public BaseHeaderAdapter(List<T> data) {
        super(data);
        // addItemTypes runs from this constructor, before the subclass constructor body, so it
        // must not depend on the subclass's own fields.
        addItemTypes();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // FullSpanUtil makes TYPE_HEADER rows take every column in grid layouts. The matching call
        // in onViewAttachedToWindow does the same for staggered layouts.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }

    protected abstract void addItemTypes();
}
