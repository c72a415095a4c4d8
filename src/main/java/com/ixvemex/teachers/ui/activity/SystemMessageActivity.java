/*
 * Shows the teacher's system messages as a paged list that can be refreshed or extended.
 * initComponent wires the list and its refresh and load-more callbacks, and each callback calls
 * initData. initData asks the presenter for one page of ten. The presenter answers through Success
 * or Fail. The isClear flag and the page counter are shared by all of these, and they decide
 * whether a response replaces the list or is appended to it.
 */
package com.ixvemex.teachers.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivitySystemMessageBinding;
import com.ixvemex.teachers.mvp.contract.SystemMessageContract;
import com.ixvemex.teachers.mvp.model.SystemMessageMode;
import com.ixvemex.teachers.mvp.presenter.SystemMessagePresenter;
import com.ixvemex.teachers.ui.adapter.SystemMessageAdapter;
import com.ixvemex.teachers.utils.EmptyViewUtil;
import com.ixvemex.teachers.utils.SPUtils;
import com.ixvemex.teachers.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseMvpActivity<SystemMessagePresenter, ActivitySystemMessageBinding> implements SystemMessageContract.View {
    SystemMessageAdapter mAdapter;
    List<SystemMessageMode.ResultBean> resultBeanList=new ArrayList<>();
    private boolean isClear = true;
    int page=1;
    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_sys_msg));
        // Opening the screen stores the current time under message_time and sets systemcount to
        // zero, before any data has loaded.
        SPUtils.put("message_time", TimeUtils.getStringDate());
        SPUtils.put("systemcount",0);
        mBind.sysRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and the activity share resultBeanList, so clearing that list in Success also
        // clears the rows on screen.
        mAdapter=new SystemMessageAdapter(mContext,R.layout.item_systemessgae,resultBeanList);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter,getString(R.string.empty_message), R.mipmap.img_empty_message);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
                isClear = false;
                initData();
        }, mBind.sysRecyclerView);

        mBind.sysRecyclerView.setAdapter(mAdapter);
        // finishRefresh runs right after the request is sent, so the spinner closes without
        // waiting for Success or Fail.
        mBind.listSmartrefresh.setOnRefreshListener(refreshlayout -> {
            isClear = true;
              initData();
                mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshlayout -> {
            initData();
            isClear = false;
        });
        // The refresh layout's own load-more is turned off, so paging happens only through the
        // adapter's load-more listener.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        initData();
    }

    private void initData() {
        // A refresh starts again at page 1. A load-more keeps the page that the last Success moved
        // forward.
        if(isClear)
            page=1;
        mPresenter.SystemMessage("teacher",page,10,"Android");
    }
    @Override
    public void Success(SystemMessageMode mode) {
        if(mode != null && mode.getResult() != null){
            if(isClear){
                page = 1;
                resultBeanList.clear();
                if(mode.getResult().size()>0)
                    resultBeanList.addAll(mode.getResult());
            }else{ //加载更多
                if(mode.getResult().size()>0)
                    mAdapter.addData(mode.getResult());
            }
            mAdapter.loadMoreComplete();
            mAdapter.notifyDataSetChanged();
            mBind.listSmartrefresh.finishLoadmore();
            // The page counter moves forward only after a page has arrived. For example, with
            // three pages in total, a refresh loads page 1 and sets page to 2, and a load-more
            // loads page 2 and sets page to 3. The next load-more loads page 3, and since 3 < 3 is
            // false, loadMoreEnd stops further requests.
            if(page<mode.getPageMap().getTotalPage()){
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        }else{
            // A null body or result on a refresh empties the list, so the empty view set in
            // initComponent shows; on a load-more it ends paging.
            if (isClear) {
                resultBeanList.clear();
            } else {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void Fail(String message) {
        // loadMoreFail leaves the load-more footer in a state where the user can retry.
        if(mAdapter!=null)
            mAdapter.loadMoreFail();
        toastShow(message);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }
}
