/*
 * Shows a paged feed of posts: the user's own, or another person's when a ChatInfo with an id
 * arrives as the "content" extra. Users can like, comment on and delete posts, and view pictures
 * full screen. Each request goes through the presenter, which answers through success(bean),
 * Success(int), Success(comment…), DeleteSuccess or Fail. The page and isClear fields decide
 * whether a reply replaces the list or is appended to it. The position and like state recorded
 * when an item is tapped are what the later like and delete replies act on.
 */
package com.ixvemex.teachers.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.SpaceListBean;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityMyDynamicBinding;
import com.ixvemex.teachers.mvp.contract.SpaceContract;
import com.ixvemex.teachers.mvp.presenter.SpacePresenter;
import com.ixvemex.teachers.ui.adapter.MyDymicAdapter;
import com.ixvemex.teachers.ui.dialog.CommentDialog;
import com.ixvemex.teachers.ui.pop.LikePopupWindow;
import com.ixvemex.teachers.utils.EmptyViewUtil;
import com.ixvemex.teachers.utils.GlideSimpleTarget;
import com.ixvemex.teachers.utils.MyUtils;
import com.ixvemex.teachers.utils.SPUtils;
import com.ixvemex.teachers.view.CommentsViews;
import com.ixvemex.teachers.view.OnPraiseOrCommentClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MyDynamicActivity extends BaseMvpActivity<SpacePresenter, ActivityMyDynamicBinding> implements SpaceContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {
    /**
     * Next page to request. It is reset to 1 whenever isClear is set, and success() raises it only
     * while the server reports more pages.
     */
    private int page = 1;
    /**
     * Set before every initData() call and read when the reply arrives: true replaces the list
     * (refresh or resume), false appends (load-more).
     */
    private boolean isClear = true;
    /**
     * List handed to the adapter at construction; refreshes clear and refill it.
     */
    List<SpaceListBean.ListBean> splist = new ArrayList<>();
    /**
     * Index of the last tapped item. The like reply in Success(int) acts on this index, so it hits
     * whichever item was tapped last.
     */
    private int mPosition;
    /** Index of the item whose deletion was confirmed; the delete reply removes it. */
    private int deletePosition;
    /**
     * Like flag of the tapped item. updateLike() branches on it: when it is true, the current user
     * is added and the flag is set false; when it is false, the user's entries are removed and the
     * flag is set true.
     */
    private boolean isLike;
    MyDymicAdapter mAdapter;
    private List<SpaceListBean.ListBean.LikePersonListBean> likeBean;
    /**
     * Created once, using the like state of the first item tapped; on each later show, setTextView
     * refreshes its label for the current item.
     */
    private LikePopupWindow likePopupWindow;
    /**
     * Feed target passed to the adapter; it stays an empty ChatInfo when the extra is absent or of
     * another type.
     */
    private ChatInfo cInfo;

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_mydy_title));
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        mBind.imageWatcher.setOnPictureLongPressListener(this);
        mBind.imageWatcher.setLoader(this);

        // Pull-to-refresh reloads from page 1 and ends the spinner at once, without waiting for
        // the reply.
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        // The refresh layout's own load-more is switched off; paging runs through the adapter's
        // load-more listener below.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        cInfo = new ChatInfo();
        if (getIntent().getSerializableExtra("content") instanceof ChatInfo) {
            cInfo = (ChatInfo) getIntent().getSerializableExtra("content");
        }
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // The same image watcher is passed to the adapter, so picture taps open the full-screen
        // viewer configured above.
        mAdapter = new MyDymicAdapter(R.layout.item_space_list, mBind.imageWatcher, splist, this, cInfo);
        EmptyViewUtil.setEmptyRecord(mContext,mAdapter,getString(R.string.empty_dynamic),R.mipmap.img_empty_dynamic);
        mAdapter.setEnableLoadMore(true);

        // Load-more requests the page held in page, which success() has already advanced.
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.listRecycle);
        mBind.listRecycle.setAdapter(mAdapter);
        // Recording the position and like state here lets the asynchronous like reply find its
        // item later.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            likeBean = new ArrayList<>(0);
            // updateLike only checks this for null. If the item has no like list, a like reply only
            // redraws.
            likeBean = mAdapter.getData().get(position).getLikePersonList();
            // requireNonNull throws if the adapter has no item at this position.
            isLike = Objects.requireNonNull(mAdapter.getItem(position)).isIsLike();
            switch (view.getId()) {
                case R.id.iv_edit:
                    showLikePopupWindow(view, position, adapter.getData());
                    break;
                case R.id.tv_delete:
                    deleteCircleDialog(position, adapter.getData());
                    break;
            }
        });


    }


    /**
     * Reloads from the first page on every resume, including the first start.
     */
    @Override
    public void onResume() {
        super.onResume();
        isClear = true;
        initData();
    }

    /**
     * Re-reads the extra on every call. A non-null id loads the other person's feed with their
     * class id; otherwise the user's own feed loads. Pages are always 10 items, sent as strings;
     * for example, a refresh sends page "1" and size "10".
     */
    private void initData() {
        ChatInfo cInfo = new ChatInfo();
        if (getIntent().getSerializableExtra("content") instanceof ChatInfo) {
            cInfo = (ChatInfo) getIntent().getSerializableExtra("content");
        }

        if (cInfo.getId() != null) {
            titleBar.setTitle(getString(R.string.t_mydy_other));
            if (isClear) {
                page = 1;
            }
            mPresenter.othersinit(cInfo.getId(), cInfo.getClassId(), page + "", "10");

        } else {
            titleBar.setTitle(getString(R.string.t_mydy_title));
            if (isClear) {
                page = 1;
            }
            mPresenter.Myinit(page + "", "10", Constant.clientUserType);

        }
    }

    @Override
    @LayoutRes
    public int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    /**
     * 评论
     */
    public void postComment(String classid, String name, final String Pid, final String type, String userType, String Content, String flag, String replyPid, String userId, int position) {

        mPresenter.comments(classid, name, Pid, type, userType, Content, flag, replyPid, userId, position);

    }

    /**
     * 删除评论
     */
    public void deletecomments(final CommentsViews v, String commentId, final int groupPosition, final int childPosition) {

        mPresenter.deletecomment(v, commentId, groupPosition, childPosition);
    }

    /**
     * 点赞/评论
     *
     * @param view
     * @param item
     */
    private void showLikePopupWindow(View view, final int item, List<SpaceListBean.ListBean> data) {
        MyUtils.getCoordinateY(view);
        view.getHeight();
        // The popup is built only once, so its constructor flag reflects only the first item it
        // was opened for.
        if (null == likePopupWindow) {
            likePopupWindow = new LikePopupWindow(mContext, data.get(item).isIsLike());
        }
        // The listener is replaced on every show so its callbacks act on the item tapped this
        // time.
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int position) {
                // The like result comes back through Success(0), which updates the item at
                // mPosition.
                mPresenter.givelike(Constant.clientUserType, data.get(item).getClassId(), data.get(item).getPid());
                likePopupWindow.dismiss();
            }

            @Override
            public void onCommentClick(int position) {
                CommentDialog dialog = new CommentDialog(mContext);
                dialog.getWindow().setGravity(Gravity.BOTTOM); //可以设置显示的位置
                dialog.getWindow().setDimAmount(0.0f);
                dialog.show();
                dialog.setOnCommitListener((etContent, view) -> {
                    // A top-level comment sends type "1" and flag "1", with the post's pid as both
                    // pid and replyPid; item is passed along as the position, and getComment()
                    // later appends the comment to that group.
                    mPresenter.comments(data.get(item).getClassId(), data.get(item).getStudentParentName(), data.get(item).getPid(),
                            "1", Constant.clientUserType, etContent.getText().toString(), "1", data.get(item).getPid(), data.get(item).getUserId(), item);
                    dialog.dismiss();
                });


            }
        }).setTextView(data.get(item).isIsLike()).setCurrentPosition(item);

        // Tapping the button while the popup is open closes it instead of reopening it.
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            likePopupWindow.showPopupWindow(view);
        }
    }

    @Override
    public void onPictureLongPress(ImageView v, Uri url, int pos) {

    }

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        // Glide loads the URI as a bitmap; GlideSimpleTarget hands the result to the viewer's
        // callback.
        Glide.with(context)
                .asBitmap()
                .load(uri.toString())
                .into(new GlideSimpleTarget(lc));
    }

    @Override
    public void success(SpaceListBean bean) {
        // Paging example: with totalPage 3, a reply while page is 1 raises it to 2 and keeps
        // load-more on; a reply while page is 3 leaves it at 3 and ends loading.
        if (bean != null && bean.getList() != null) {
            if (isClear) {
                page = 1;
                splist.clear();
                if (bean.getList().size() > 0) {
                    splist.addAll(bean.getList());
                }
            } else {
                if (bean.getList().size() > 0) {
                    // Load-more replies are appended after the rows already shown.
                    mAdapter.addData(bean.getList());
                }
            }
            // Runs after both paths, so a refresh that returns an empty list still redraws as
            // empty.
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            if (page < bean.getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            // A null response or list empties the screen on a refresh and ends paging on a load-more.
            if (isClear) {
                splist.clear();
            } else {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();

        }
    }


    /**
     * Deletes only after confirmation. The row is removed when Success(2) arrives, using
     * deletePosition.
     */
    private void deleteCircleDialog(final int position, List<SpaceListBean.ListBean> data) {

        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.getTitleView().setTextColor(getResources().getColor(R.color.black));
        rxDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        rxDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rxDialogSureCancel.setContent(getString(R.string.t_mydy_del));

        rxDialogSureCancel.setSureListener(v -> {
            // The position is stored only on confirmation, so cancelling leaves the previous
            // deletePosition untouched.
            deletePosition = position;
            mPresenter.deleteDymic(data.get(position).getPid());
            rxDialogSureCancel.cancel();

        });

        rxDialogSureCancel.setCancelListener(v -> {
            rxDialogSureCancel.cancel();
        });

        rxDialogSureCancel.show();
    }

    @Override
    public void Success(int type) {
        if (type == 0) {
            /*
             * 点赞
             */

            updateLike();
        } else if (type == 2) {

            // Example: with 5 rows, deleting index 1 leaves 4, so rows 1 to 3 are rebound (count
            // 3) to refresh their positions; deleting the last row makes deletePosition equal to
            // the size, so nothing is rebound.
            splist.remove(deletePosition);
            mAdapter.notifyItemRemoved(deletePosition);
            if (splist.size() > 0) {
                if (deletePosition != splist.size()) {
                    mAdapter.notifyItemRangeChanged(deletePosition, splist.size() - deletePosition);
                }
            }
        }

    }

    @Override
    public void Success(String commentType, String authorName, String content, int groupPosition, String mdynamicPid) {
        getComment(commentType, authorName, content, groupPosition, mdynamicPid);
    }

    @Override
    public void Fail(String msg) {
        // Any failure ends the adapter's load-more state, whichever request failed.
        toastShow(msg);
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Changes the item at mPosition in place and redraws the whole list, even when likeBean is
     * null.
     */
    private void updateLike() {
        if (likeBean != null) {
            List<SpaceListBean.ListBean> list = mAdapter.getData();

            if (isLike) {
                SpaceListBean.ListBean.LikePersonListBean bean = new SpaceListBean.ListBean.LikePersonListBean();
                // The new entry uses the user id and name stored in preferences.
                bean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                bean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                list.get(mPosition).getLikePersonList().add(0, bean);
                list.get(mPosition).setIsLike(false);
            } else {
                //移除已经点过赞的item


                Iterator<SpaceListBean.ListBean.LikePersonListBean> it = list.get(mPosition).getLikePersonList().iterator();
                List<SpaceListBean.ListBean.LikePersonListBean> likeList = new ArrayList<>();
                while (it.hasNext()) {
                    SpaceListBean.ListBean.LikePersonListBean likePerson = it.next();
                    if (likePerson.getUserId().equals(SPUtils.get(Constant.USERID, ""))) {
                        it.remove();
                    } else {
                        likeList.add(likePerson);
                    }
                }
                SpaceListBean.ListBean.LikePersonListBean bean = new SpaceListBean.ListBean.LikePersonListBean();
                bean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                bean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                list.get(mPosition).setIsLike(true);
                list.get(mPosition).setLikePersonList(likeList);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void getComment(String commentType, String authorName, String content, int groupPosition, String mdynamicpid) {

        // Type "1" is a comment on the post, credited to the post's author name; any other type is
        // a reply, which uses the given author name and sets authorId to the post pid. Both append
        // to the group's comment list and redraw.
        if (commentType.equals("1")) {
            List<SpaceListBean.ListBean> list = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean bean = new SpaceListBean.ListBean.CommentDtoListBean();
            bean.setPid(mdynamicpid);
            bean.setCommentType("1");
            bean.setAuthor(list.get(groupPosition).getStudentParentName());
            bean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            bean.setContent(content);
            bean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            list.get(groupPosition).getCommentDtoList().add(bean);
        } else {
            List<SpaceListBean.ListBean> list = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean bean = new SpaceListBean.ListBean.CommentDtoListBean();
            bean.setPid(mdynamicpid);
            bean.setCommentType("2");
            bean.setAuthor(authorName);
            bean.setAuthorId(mdynamicpid);
            bean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            bean.setContent(content);
            bean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            list.get(groupPosition).getCommentDtoList().add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void DeleteSuccess(CommentsViews v, int groupPosition, int childPosition) {
        // The comment is removed by its index in the group, then both the comment view and the
        // feed are redrawn.
        splist.get(groupPosition).getCommentDtoList().remove(childPosition);
        v.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }


}
