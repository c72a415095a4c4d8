/*
 * Binds a sectioned warning list that has two row kinds. Header rows show their section name. Data
 * rows show the warning result in brackets, coloured, followed by the content and the upload time.
 * When the list uses a staggered grid, each data row gets a random height that is kept for its
 * position, so the tiles stay uneven but do not change size when rebound.
 */
package com.ixvemex.teachers.ui.activity.thermometry;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.TemperatureMessageMode;
import com.ixvemex.teachers.utils.StringUtils;

import java.util.List;

/**
 * 温度预警标签显示
 */
public class WariningAdapter extends BaseHeaderAdapter<PinnedHeaderEntity<TemperatureMessageMode.ListBean.DataBean>> {
    /**
     * Kept only to check which layout manager the list uses when binding.
     */
    private RecyclerView recyclerView;
    /**
     * Maps layout position to pixel height; a missing entry reads as 0, meaning no height assigned
     * yet.
     */
    private SparseIntArray mRandomHeights;

    public WariningAdapter(List<PinnedHeaderEntity<TemperatureMessageMode.ListBean.DataBean>> data, RecyclerView recyclerView) {
        super(data);
        this.recyclerView = recyclerView;
    }


    @Override
    protected void addItemTypes() {
        addItemType(TYPE_HEADER, R.layout.adapter_highwar_header);
        addItemType(TYPE_DATA, R.layout.item_warning_content);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PinnedHeaderEntity<TemperatureMessageMode.ListBean.DataBean> dataBeanPinnedHeaderEntity) {
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_HEADER:
                baseViewHolder.setText(R.id.tv_header, dataBeanPinnedHeaderEntity.getPinnedHeaderName());
                break;
            case TYPE_DATA:
                int position = baseViewHolder.getLayoutPosition();
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    if (mRandomHeights == null) {
                        // Created on the first staggered bind, with its initial capacity taken
                        // from the item count at that moment.
                        mRandomHeights = new SparseIntArray(getItemCount());
                    }
                    // Assigns a height only once per position, so scrolling back shows the same
                    // height.
                    if (mRandomHeights.get(position) == 0) {
                        // 100 + random × 100, cast to int, gives 100 to 199 dp, which is then
                        // converted to pixels.
                        mRandomHeights.put(position, dip2px(mContext, (int) (100 + Math.random() * 100)));
                    }
                    ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
                    layoutParams.height = mRandomHeights.get(position);
                    baseViewHolder.itemView.setLayoutParams(layoutParams);
                }
                TemperatureMessageMode.ListBean.DataBean dataBean=dataBeanPinnedHeaderEntity.getData();
                String content="【"+dataBean.getResult()+"】"+dataBean.getContent();
                SpannableString sStr = new SpannableString(content);
                // Colours the first four characters; for a two-character result this is exactly
                // the bracketed tag, for example 【ab】.
                sStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.the_theme_color)), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                baseViewHolder.setText(R.id.Tvcontent,sStr);//设置内容
                if (!StringUtils.isStrEmpty(dataBean.getDateTime()))
                    baseViewHolder.setText(R.id.TvTimes,dataBean.getDateTime().substring(11, 16));//设置上传时间
                break;
        }
    }


    /**
     * Multiplies by screen density and rounds to the nearest pixel; for example 150 dp at density
     * 2.0 gives 300.5, which truncates to 300.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
