/*
 * Shows one news item per row: its subject, its creation date as text from
 * TimeUtils.getTimeFormatText, and its picture loaded from the item's access URL through
 * PhotoUtils.
 */
package com.ixvemex.teachers.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.DynamicMode;
import com.ixvemex.teachers.utils.PhotoUtils;
import com.ixvemex.teachers.utils.TimeUtils;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<DynamicMode.ListBean, BaseViewHolder> {
    public DynamicAdapter(int layoutResId, List<DynamicMode.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicMode.ListBean item) {
        helper.setText(R.id.tv_intheme,item.getInformationSubject());
        helper.setText(R.id.tv_release_time,TimeUtils.getTimeFormatText(item.getCreateDate()));
        ImageView photo = helper.getView(R.id.img_accessurl);
        // Loading goes through PhotoUtils with the adapter's context into the row's image view.
        PhotoUtils.pictures(mContext,item.getAccessUrl(),photo);
    }
}
