package com.ixvemex.teachers.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.SchoolNotiveMode;
import com.ixvemex.teachers.utils.PhotoUtils;
import com.ixvemex.teachers.utils.TimeUtils;

import java.util.List;

/**
 * School notice rows: subject, plain text, publish date and the picture, when there is one.
 */
public class SchoolInformAdapter extends BaseQuickAdapter<SchoolNotiveMode.ListBean, BaseViewHolder> {
    public SchoolInformAdapter(int layoutResId, List<SchoolNotiveMode.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolNotiveMode.ListBean item) {
        helper.setText(R.id.tv_title, item.getNoticeSubject());
        helper.setText(R.id.tv_content, item.getRemoveHtmlNoticeContent());
        helper.setText(R.id.tv_time, TimeUtils.getTimeFormatText(item.getPublishDate()));
        helper.setGone(R.id.img_accessUrl, !TextUtils.isEmpty(item.getAccessUrl()));
        ImageView picture = helper.getView(R.id.img_accessUrl);
        PhotoUtils.pictures(mContext, item.getAccessUrl(), picture);
    }
}
