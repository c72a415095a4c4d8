/*
 * Shows a paged list of class notices and lets the teacher publish a new notice, open one notice's
 * details or delete one. initComponent wires the title bar, the adapter and the pull-to-refresh
 * layout, then calls initData, which asks the presenter for one page of ten notices. The presenter
 * answers through Success, Fail or deleteSuccess. Every path shares two fields: isClear decides
 * whether a response replaces the list or is appended to it, and page holds the next page to
 * request. Position records the tapped row so that the popup listeners, which run later, know
 * which notice they act on.
 */
package com.ixvemex.teachers.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityClassInformBinding;
import com.ixvemex.teachers.mvp.contract.ClassInformContract;
import com.ixvemex.teachers.mvp.model.ClassNoticeMode;
import com.ixvemex.teachers.mvp.presenter.ClassInformPresenter;
import com.ixvemex.teachers.ui.adapter.ClassInfornAdapter;
import com.ixvemex.teachers.ui.pop.ClassinfoPopWin;
import com.ixvemex.teachers.ui.pop.ClearCachePopWin;
import com.ixvemex.teachers.utils.EmptyViewUtil;
import com.ixvemex.teachers.utils.MyUtils;
import com.ixvemex.teachers.utils.SPUtils;
import com.ixvemex.teachers.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级通知
 **/
public class ClassInformActivity extends BaseMvpActivity<ClassInformPresenter, ActivityClassInformBinding> implements ClassInformContract.View {
    List<ClassNoticeMode.ResultBean> resultBeans=new ArrayList<>();
    ClassInfornAdapter mAdapter;
   /**
    * Row index saved when a row's start icon is tapped. Both popup listeners read it, so it must
    * be set before either popup is shown.
    */
   private int Position;
    ClassinfoPopWin classinfoPopWin;
    ClearCachePopWin clearCachePopWin;
    /**
     * True when the next response should replace the list (first load, pull-to-refresh, after a
     * delete or a publish). False when it should be appended (load-more).
     */
    private boolean isClear = true;
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_inform;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_class_info));
        titleBar.setRightTitle(getString(R.string.t_release));
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                Intent intent = new Intent(mActivity, ReleaseActivity.class);
                intent.putExtra("type", "ClassInfo");
                // Request code 103 is matched in onActivityResult, which reloads from page one
                // when the release screen returns RESULT_OK.
                startActivityForResult(intent, 103);
            }
        });
        mBind.classRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new ClassInfornAdapter(mContext,R.layout.item_classinform,resultBeans);
        EmptyViewUtil.setEmptyRecord(mContext,mAdapter,getString(R.string.empty_message),R.mipmap.img_empty_message);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.classRecyclerView);
        mBind.classRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.img_start:
                    // Saves the row for the popup listeners. The options popup then offers delete
                    // only when the notice's publisher id equals the logged-in user's id.
                    Position=position;
                   //判断是否是自己发布的通知
             if (mAdapter.getData().get(position).getPublisherId().equals(MyUtils.loginMode().getUserId())){
                 showPopFormBottom(view,true);
             }else {
                 showPopFormBottom(view,false);
             }
                    break;
            }
        });

        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
       // Paging from the refresh layout is turned off, so the adapter's load-more listener is the
       // only way to fetch later pages.
       mBind.listSmartrefresh.setEnableLoadmore(false);
        initData();
    }

    private void initData() {

        if (isClear) {
            page = 1;
        }
        mPresenter.SetClassInfo(Constant.clientUserTypeString,page + "", "10");
    }

    @Override
    public void deleteSuccess() {
        RxToast.showToast(getString(R.string.t_del_success));
        resultBeans.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        isClear = true;
        initData();

    }

    @Override
    public void Success(ClassNoticeMode cClassNoticeMode) {
        if (null != cClassNoticeMode && null != cClassNoticeMode.getResult()) {
            // On a refresh, page is reset to 1 before the paging check below. That check then
            // advances it to 2 when more pages exist.
            if (isClear) {
                page = 1;
                resultBeans.clear();
                if (cClassNoticeMode.getResult().size()>0){
                    resultBeans.addAll(cClassNoticeMode.getResult());
                }
            } else {
                if (cClassNoticeMode.getResult().size()>0){
                    mAdapter.addData(cClassNoticeMode.getResult());
                }

            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // Paging trace with 3 total pages: the first load leaves page at 2. The next load-more
            // requests page 2 and leaves 3. The one after requests page 3, finds 3 < 3 false and
            // calls loadMoreEnd, so the footer stops asking.
            if (page < cClassNoticeMode.getPageMap().getTotalPage()) {
                page = page + 1;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }

        } else {
            // A null response or result on a refresh empties the list, so the empty view shows; on
            // a load-more it ends paging.
            if (isClear) {
                resultBeans.clear();
            } else {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void Fail(String text) {
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
        toastShow(text);
    }

    /**
     * isOwn is true only for the current user's own notices, as decided at the call site.
     */
    public void showPopFormBottom(View view,boolean isOwn) {
        classinfoPopWin = new ClassinfoPopWin(this, onClickListener,isOwn);
        classinfoPopWin.showAtLocation(this.findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);
    }
    public void showDeleteConfirmPop(View view) {
        clearCachePopWin = new ClearCachePopWin(this, deleteConfirmListener, getString(R.string.t_class_del), getString(R.string.t_del_text));
        clearCachePopWin.showAtLocation(this.findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);
    }
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // In the options popup, tv_download is the delete entry. It only opens the
                // confirmation dialog and closes the options popup; no request is sent yet.
                case R.id.tv_download:
                    showDeleteConfirmPop(v);
                    classinfoPopWin.dismiss();
                    break;
                case R.id.tv_Check_details://查看详情
                    Bundle bundle = new Bundle();
                    bundle.putString("noticeId", mAdapter.getData().get(Position).getNoticeId());
                    RxActivityTool.skipActivity(mContext, ReadDetailsActivity.class,bundle);
                    classinfoPopWin.dismiss();
                    break;
            }
        }
    };
    private final View.OnClickListener deleteConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_download:
                    // Sends the delete for the notice at the saved Position; deleteSuccess then
                    // clears the list and reloads from page one.
                    mPresenter.requestdelete(mAdapter.getData().get(Position).getNoticeId());
                    clearCachePopWin.dismiss();
                    break;
            }
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from request 103 triggers a reload; a cancelled release leaves the list
        // as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103:
                    page=1;
                    isClear=true;
                    initData();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the front, it resets the stored "classcount" to 0 and
        // stores the current date string under "message_time".
        SPUtils.put("classcount",0);
        SPUtils.put("message_time", TimeUtils.getStringDate());
    }
}
