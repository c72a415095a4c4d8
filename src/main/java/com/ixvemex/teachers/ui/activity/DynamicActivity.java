/*
 * Shows a paged list of school news and opens a tapped item in DetailWebviewActivity along with
 * its share data. initComponent wires the adapter, item clicks and refresh, then calls initData,
 * which asks the presenter for a page of ten. Success and Fail update the list. isClear decides
 * whether a response replaces the list or is appended to it, and page holds the next page to
 * fetch.
 */
package com.ixvemex.teachers.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityDynamicBinding;
import com.ixvemex.teachers.mvp.contract.DynamicContract;
import com.ixvemex.teachers.mvp.model.DynamicMode;
import com.ixvemex.teachers.mvp.model.WxshareMode;
import com.ixvemex.teachers.mvp.presenter.DynamicPresenter;
import com.ixvemex.teachers.ui.adapter.DynamicAdapter;
import com.ixvemex.teachers.utils.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校动态
 **/
public class DynamicActivity extends BaseMvpActivity<DynamicPresenter, ActivityDynamicBinding> implements DynamicContract.View {
    List<DynamicMode.ListBean> dynamicList = new ArrayList<>();
    DynamicAdapter mAdapter;
    /**
     * True for the first load and for pull-to-refresh; false for load-more from the adapter
     * footer.
     */
    private boolean isClear = true;
    int page = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_dynamic_title));
        mBind.DyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DynamicAdapter(R.layout.item_dynamic, dynamicList);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.DyRecyclerView);
        mBind.DyRecyclerView.setAdapter(mAdapter);
        // The Bundle keys "url" and "share" are the extras DetailWebviewActivity reads. The client
        // access url serves as both the page to load and the shared link, and the item's access
        // url becomes the share picture.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            Bundle b = new Bundle();
            b.putString("url", mAdapter.getData().get(position).getClientAccessUrl());
            WxshareMode wxsharemode = new WxshareMode();
            wxsharemode.setTitle(mAdapter.getData().get(position).getInformationSubject());
            wxsharemode.setContent(mAdapter.getData().get(position).getRemoveHtmlInformationContent());
            wxsharemode.setPicture(mAdapter.getData().get(position).getAccessUrl());
            wxsharemode.setUrl(mAdapter.getData().get(position).getClientAccessUrl());
            b.putSerializable("share", wxsharemode);
            RxActivityTool.skipActivity(mContext, DetailWebviewActivity.class, b);
        });
        //刷新加载
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });

        // Paging through the refresh layout is disabled, so later pages come only from the
        // adapter's load-more.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        initData();
    }
    private void initData() {

        if (isClear) {
            page = 1;
        }
        mPresenter.SetDynamic(page + "", "10");
    }

    @Override
    public void Success(DynamicMode dynamicMode) {
        if (null != dynamicMode && null != dynamicMode.getList()) {
            // On a refresh the list is replaced even when the new page is empty, which leaves the
            // screen with no rows.
            if (isClear) {
                page = 1;
                dynamicList.clear();
                dynamicList.addAll(dynamicMode.getList());
            } else {
                if (dynamicMode.getList().size()>0) {
                    mAdapter.addData(dynamicMode.getList());
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // With 2 total pages, the first load leaves page at 2. A load-more then fetches page
            // 2, finds 2 < 2 false and calls loadMoreEnd.
            if (page < dynamicMode.getTotalPage()) {
                page = page + 1;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }

        } else {
            // A null response or list empties the screen on a refresh and ends paging on a load-more.
            if (isClear) {
                dynamicList.clear();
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
}
