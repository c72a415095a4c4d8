/*
 * Shows the class homework list page by page and opens the publishing screen from the title bar.
 * Each load goes through initData, which asks the presenter for ten items of the current page, and
 * the presenter answers through Success or fail. The isClear flag is set by whoever starts a load
 * (onResume, pull-to-refresh or the adapter's load-more). Success reads it to decide whether to
 * replace the list or append to it, and page always holds the next page to request.
 */
package com.ixvemex.teachers.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityHomeWorkBinding;
import com.ixvemex.teachers.mvp.contract.HomeWorkContract;
import com.ixvemex.teachers.mvp.model.HomeWorkMode;
import com.ixvemex.teachers.mvp.presenter.HomeWorkPresenter;
import com.ixvemex.teachers.ui.adapter.HomeWorkAdapter;
import com.ixvemex.teachers.utils.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkActivity extends BaseMvpActivity<HomeWorkPresenter, ActivityHomeWorkBinding> implements HomeWorkContract.View {

    HomeWorkAdapter mAdapter;
    List<HomeWorkMode.ResultBean> resultBeans = new ArrayList<>();
    /**
     * True means the next response replaces the list and false means it is appended. It must be
     * set before initData runs, because Success reads it only when the answer arrives.
     */
    private boolean isClear = true;
    /**
     * One-based number of the next page to fetch. Success advances it after each load that still
     * has pages left.
     */
    int page = 1;

    @Override
    public void initComponent() {
        titleBar.setTitle("班级作业");
        titleBar.setRightTitle("发布");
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
                Intent intent = new Intent(mActivity, PublishJobActivity.class);
                intent.putExtra("type", "ClassInfo");
                // Coming back from the publish screen resumes this activity, and onResume already
                // reloads from page 1.
                startActivityForResult(intent, 103);
            }
        });

        mBind.homeworkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on resultBeans. The refresh path clears and refills that list
        // itself and then relies on notifyDataSetChanged.
        mAdapter = new HomeWorkAdapter(R.layout.item_homework, resultBeans);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_message), R.mipmap.img_empty_homework);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.homeworkRecyclerView);
        mBind.homeworkRecyclerView.setAdapter(mAdapter);

        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // The refresh spinner is closed at once, not when the data arrives.
            mBind.listSmartrefresh.finishRefresh();
        });

        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });

        // Load-more on the refresh layout is switched off, so paging runs only through the
        // adapter's load-more listener.
        mBind.listSmartrefresh.setEnableLoadmore(false);
    }


    //界面可见刷新数据
    @Override
    protected void onResume() {
        super.onResume();
        isClear = true;
        initData();
    }

    private void initData() {
        if (isClear) {
            // A fresh load always restarts at the first page.
            page = 1;
        }
        mPresenter.listHomework(page, 10);
    }

    @Override
    public void Success(HomeWorkMode bean) {
        if (bean != null && bean.getResult() != null) {
            if (isClear) {
                page = 1;
                resultBeans.clear();
                if (bean.getResult().size() > 0) {
                    resultBeans.addAll(bean.getResult());
                }
            } else {
                if (bean.getResult().size() > 0) {
                    mAdapter.addData(bean.getResult());
                }
            }

            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // Example with totalPage 3: the first load shows page 1 and page becomes 2. The next
            // load-more appends page 2 and page becomes 3. The third appends page 3, and since 3
            // is not below 3 the footer shows the end.
            if (page < bean.getPageMap().getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            //更新UI数据
            if (isClear) {
                // A null body on a refresh empties the list. On a load-more it stops further
                // paging.
                resultBeans.clear();
            } else {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail(String message) {
        if (mAdapter != null) {
            // mAdapter is null only if a failure arrives before initComponent has built it.
            mAdapter.loadMoreFail();
        }
        toastShow(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_work;
    }


}
