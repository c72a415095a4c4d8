package com.ixvemex.teachers.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.SpaceListBean;

import java.util.List;

/**
 * The comments under a post, one line each: "commenter：content", or "commenter 回复 author：content"
 * for a reply. A tap on a line reports the comment and its index.
 */
public class CommentsViews extends LinearLayout {
    public interface OnCommentClickListener {
        void onCommentClick(int position, SpaceListBean.ListBean.CommentDtoListBean bean);
    }

    private List<SpaceListBean.ListBean.CommentDtoListBean> comments;
    private OnCommentClickListener listener;

    public CommentsViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<SpaceListBean.ListBean.CommentDtoListBean> comments, OnCommentClickListener listener) {
        this.comments = comments;
        this.listener = listener;
        notifyDataSetChanged();
    }

    /** Redraws the lines from the list, after comments were added or removed. */
    public void notifyDataSetChanged() {
        removeAllViews();
        int count = comments == null ? 0 : comments.size();
        setVisibility(count == 0 ? GONE : VISIBLE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            SpaceListBean.ListBean.CommentDtoListBean bean = comments.get(i);
            TextView line = new TextView(getContext());
            line.setPadding(pad * 2, pad, pad * 2, pad);
            line.setTextColor(getResources().getColor(R.color.black));
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            line.setText("2".equals(bean.getCommentType())
                    ? getContext().getString(R.string.t_mydy_reply, bean.getCommenter(), bean.getAuthor(), bean.getContent())
                    : getContext().getString(R.string.t_mydy_said, bean.getCommenter(), bean.getContent()));
            int position = i;
            line.setOnClickListener(v -> listener.onCommentClick(position, bean));
            addView(line);
        }
    }
}
