/*
 * Shows a paged list of school notices, with pull-to-refresh, adapter load-more and a tap-through
 * to a web detail page. Opening the screen writes the current time to "message_time" and sets
 * "schoolcount" to 0 in SPUtils. Each request goes through initData, and the isClear flag set by
 * the listener that triggered it decides whether Success replaces the list or appends to it. The
 * page field holds the number of the next page to request.
 */
package com.ixvemex.teachers.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivitySchoolInformBinding;
import com.ixvemex.teachers.mvp.contract.SchoolInformContract;
import com.ixvemex.teachers.mvp.model.SchoolNotiveMode;
import com.ixvemex.teachers.mvp.model.WxshareMode;
import com.ixvemex.teachers.mvp.presenter.SchoolInformPresenter;
import com.ixvemex.teachers.ui.adapter.SchoolInformAdapter;
import com.ixvemex.teachers.utils.EmptyViewUtil;
import com.ixvemex.teachers.utils.SPUtils;
import com.ixvemex.teachers.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @function : 学校通知
 */
public class SchoolInformActivity extends BaseMvpActivity<SchoolInformPresenter, ActivitySchoolInformBinding> implements SchoolInformContract.View {


    /**
     * True when the next reply should replace the list (first load or refresh), false when it
     * should be appended (load more).
     */
    private boolean isClear = true;
    /**
     * One-based number of the next page to request; Success advances it only while pages remain.
     */
    int page =1;
    SchoolInformAdapter mAdapter;
    /**
     * The list given to the adapter at construction; refreshes clear and refill it in place.
     */
    List<SchoolNotiveMode.ListBean> modeList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_school_inform;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_school_title));
        SPUtils.put("message_time", TimeUtils.getStringDate());
        SPUtils.put("schoolcount",0);

        mBind.schoolRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SchoolInformAdapter(R.layout.item_schoolinfo, modeList);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter,getString(R.string.empty_message),R.mipmap.img_empty_message);
        mAdapter.setEnableLoadMore(true);
        // Load more comes from the adapter's listener; the refresh layout's own load-more is
        // turned off below.
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.schoolRecyclerView);
        mBind.schoolRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //详情页面
            Bundle bundle = new Bundle();
            WxshareMode mode = new WxshareMode();
            // Every field comes from the tapped item; the share bundle and the "url" extra both
            // use getClientAccessUrl.
            mode.setTitle(mAdapter.getData().get(position).getNoticeSubject());
            mode.setContent(mAdapter.getData().get(position).getRemoveHtmlNoticeContent());
            mode.setPicture(mAdapter.getData().get(position).getAccessUrl());
            mode.setUrl(mAdapter.getData().get(position).getClientAccessUrl());
            bundle.putSerializable("share", mode);
            bundle.putString("url", mAdapter.getData().get(position).getClientAccessUrl());
            RxActivityTool.skipActivity(mContext, DetailWebviewActivity.class, bundle);
        });

        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // The refresh indicator is closed right after the request is sent, not when the reply
            // arrives.
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        mBind.listSmartrefresh.setEnableLoadmore(false);
        initData();
    }

    @Override
    public void Success(SchoolNotiveMode mode) {
        if (mode != null && mode.getList()!=null) {
            if (isClear) {
                // A refresh reply resets paging to page 1 before the total-page check below
                // advances it.
                page = 1;
                modeList.clear();
                if (mode.getList().size()>0){
                    modeList.addAll(mode.getList());
                }
            }else {
                if (mode.getList().size()>0){
                    mAdapter.addData(mode.getList());
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // With getTotalPage 3: the first reply moves page to 2, the next load-more asks for 2
            // and moves it to 3, and the reply to page 3 fails the check, so the adapter shows the
            // end of the list.
            if (page < mode.getTotalPage()) {
                page ++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }

        }else {
            // A null response or list empties the screen on a refresh and ends paging on a load-more.
            if (isClear) {
                modeList.clear();
            } else {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail(String data) {
        // Guards against a failure arriving before initComponent has created the adapter.
        if (mAdapter != null){
            mAdapter.loadMoreFail();
        }
        toastShow(data);
    }

    private void initData() {
        if (isClear) {
            // A refresh always asks for page 1; a load more asks for whatever Success left in
            // page, always with a page size of "10".
            page = 1;
        }
        mPresenter.RequestSchool(page+"","10", Constant.clientUserType);
    }
}
