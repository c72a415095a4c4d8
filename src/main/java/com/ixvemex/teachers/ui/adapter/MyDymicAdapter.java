package com.ixvemex.teachers.ui.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.SpaceListBean;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.ui.activity.MyDynamicActivity;
import com.ixvemex.teachers.ui.dialog.CommentDialog;
import com.ixvemex.teachers.utils.MyUtils;
import com.ixvemex.teachers.utils.SPUtils;
import com.ixvemex.teachers.view.CommentsViews;

import java.util.ArrayList;
import java.util.List;

/**
 * A class-circle post: author, text, pictures (tapped open in the image viewer), time, who liked
 * it and its comments. The more button (iv_edit) and, in the teacher's own list, 删除 (tv_delete)
 * go to the screen's child click listener. A tap on the teacher's own comment asks to delete it, a
 * tap on another's comment opens a reply.
 */
public class MyDymicAdapter extends BaseQuickAdapter<SpaceListBean.ListBean, BaseViewHolder> {
    private final ImageWatcher imageWatcher;
    private final MyDynamicActivity activity;
    private final ChatInfo chatInfo;

    public MyDymicAdapter(int layoutResId, ImageWatcher imageWatcher, List<SpaceListBean.ListBean> data, MyDynamicActivity activity, ChatInfo chatInfo) {
        super(layoutResId, data);
        this.imageWatcher = imageWatcher;
        this.activity = activity;
        this.chatInfo = chatInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceListBean.ListBean item) {
        List<String> names = new ArrayList<>();
        if (item.getLikePersonList() != null) {
            for (SpaceListBean.ListBean.LikePersonListBean like : item.getLikePersonList()) {
                names.add(like.getAndStudentRelation());
            }
        }
        helper.setText(R.id.tv_name, item.getStudentParentName())
                .setText(R.id.tv_content, item.getContent())
                .setGone(R.id.tv_content, !TextUtils.isEmpty(item.getContent()))
                .setText(R.id.tv_time, item.getCreateTime())
                .setGone(R.id.tv_delete, chatInfo.getId() == null)
                .setText(R.id.tv_likes, mContext.getString(R.string.t_mydy_likes, TextUtils.join("，", names)))
                .setGone(R.id.tv_likes, !names.isEmpty())
                .addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.tv_delete);

        List<String> urls = item.getPicList() == null ? new ArrayList<>() : item.getPicList();
        RecyclerView grid = helper.getView(R.id.rv_pictures);
        grid.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseQuickAdapter<String, BaseViewHolder> pictures = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_picture, urls) {
            @Override
            protected void convert(BaseViewHolder holder, String url) {
                Glide.with(mContext).load(url).error(R.mipmap.error_picture).into((ImageView) holder.itemView);
            }
        };
        pictures.setOnItemClickListener((adapter, view, position) -> {
            SparseArray<ImageView> shown = new SparseArray<>();
            for (int i = 0; i < grid.getChildCount(); i++) {
                shown.put(grid.getChildAdapterPosition(grid.getChildAt(i)), (ImageView) grid.getChildAt(i));
            }
            imageWatcher.show((ImageView) view, shown, MyUtils.getImageUriList(urls));
        });
        grid.setAdapter(pictures);
        helper.setGone(R.id.rv_pictures, !urls.isEmpty());

        CommentsViews comments = helper.getView(R.id.comments_view);
        comments.setList(item.getCommentDtoList(), (position, bean) -> {
            int group = helper.getLayoutPosition();
            if (SPUtils.get(Constant.USERID, "").equals(bean.getCreatorId())) {
                RxDialogSureCancel confirm = new RxDialogSureCancel(mContext);
                confirm.setContent(mContext.getString(R.string.t_mydy_del_comment));
                confirm.setSureListener(v -> {
                    activity.deletecomments(comments, bean.getPid(), group, position);
                    confirm.cancel();
                });
                confirm.setCancelListener(v -> confirm.cancel());
                confirm.show();
            } else {
                CommentDialog reply = new CommentDialog(mContext);
                reply.setBean(bean);
                reply.getWindow().setGravity(Gravity.BOTTOM);
                reply.show();
                reply.setOnCommitListener((text, v) -> {
                    activity.postComment(item.getClassId(), bean.getCommenter(), item.getPid(), "2", Constant.clientUserType,
                            text.getText().toString(), "1", bean.getPid(), bean.getCreatorId(), group);
                    reply.dismiss();
                });
            }
        });
    }
}
