/*
 * Shows one class notice per row: class name, teacher, read and unread counts, content text, an
 * attached image, a fixed class icon and the publish time. Child clicks on the start icon go to
 * the adapter's child-click listener.
 */
package com.ixvemex.teachers.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.ClassNoticeMode;
import com.ixvemex.teachers.utils.PhotoUtils;
import com.ixvemex.teachers.utils.TimeUtils;
import com.ixvemex.teachers.view.ExpandTextView;

import java.util.List;

public class ClassInfornAdapter extends BaseQuickAdapter<ClassNoticeMode.ResultBean, BaseViewHolder> {
    Context mcontext;
    /**
     * Holds the content view of the row bound most recently; each convert call overwrites it.
     */
    private ExpandTextView tvContent;

    public ClassInfornAdapter(Context context,int layoutResId, List<ClassNoticeMode.ResultBean> data) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassNoticeMode.ResultBean item) {
        ImageView imgPhoto = helper.getView(R.id.img_info_photo);
        ImageView accessImage = helper.getView(R.id.img_accessUrl);
        helper.addOnClickListener(R.id.img_start);
        helper.setText(R.id.class_name, item.getClassName());
        // The teacher name carries a trailing separator so it runs into the read and unread counts
        // shown after it.
        helper.setText(R.id.teacherNickName, item.getTeacherNickName() + " · ");

        // Each count is shown only when present; setting GONE otherwise keeps a recycled row from
        // showing the previous notice's count.
        if (item.getUnReadNum() != null) {
            helper.getView(R.id.tv_unread).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_unread, item.getUnReadNum() + "人未读");
        } else {
            helper.getView(R.id.tv_unread).setVisibility(View.GONE);
        }
        if (item.getReadNum() != null) {
            helper.getView(R.id.tv_read).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_read, " · " + item.getReadNum() + "人已读");
        } else {
            helper.getView(R.id.tv_read).setVisibility(View.GONE);
        }
        tvContent = helper.getView(R.id.tv_content);
        // Null or empty content hides the text view, so the row has no blank gap.
        if (TextUtils.isEmpty(item.getContent())) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        }
        PhotoUtils.pictures(mContext,item.getAccessUrl(), accessImage);
        // The class picture always uses the default drawable rather than anything from the item.
        PhotoUtils.Rounded(mContext,R.drawable.default_class,imgPhoto);
        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormat(item.getPublishTime()));

    }
}
