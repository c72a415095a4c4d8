/*
 * Shows the school's high-temperature warnings as a list grouped by date, with the current date
 * header pinned at the top while its records scroll. The school id is read from SPUtils, and
 * initData asks the presenter for ten records of one page; the presenter answers through
 * Successmessage. Pull-to-refresh and the adapter's load-more both go through initData. The
 * isClear flag is set just before each call and tells Successmessage whether to replace the list
 * or append to it. page moves forward with each response until it reaches the server's total page
 * count.
 */
package com.ixvemex.teachers.ui.activity.thermometry;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityWarningBinding;
import com.ixvemex.teachers.mvp.contract.CwreportContract;
import com.ixvemex.teachers.mvp.model.TemperatureMessageMode;
import com.ixvemex.teachers.mvp.presenter.CwreportPersenter;
import com.ixvemex.teachers.utils.EmptyViewUtil;
import com.ixvemex.teachers.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class WarningActivity extends BaseMvpActivity<CwreportPersenter, ActivityWarningBinding> implements CwreportContract.View {
    /**
     * Page to request on the next load-more; it is advanced only after a response arrives, so it
     * is always one past the last page shown while more remain.
     */
    private int page = 1;
    /**
     * True for a refresh (page 1, list replaced) and false for a load-more (next page, appended);
     * it is set before the request and read when the response comes back.
     */
    private boolean isClear = true;
    WariningAdapter mAdapter;
    String schoolId;
    List<PinnedHeaderEntity<TemperatureMessageMode.ListBean.DataBean>> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_warning;
    }

    @Override
    public void initComponent() {
        schoolId = SPUtils.get(Constant.SCHOOLID, "").toString();
        // This list is the one handed to the adapter below, so clearing it in Successmessage
        // empties what the adapter shows.
        mList = new ArrayList<>();
        titleBar.setTitle("高温预警");
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        // Paging is driven by the adapter's own load-more footer instead of the refresh layout's
        // pull-up.
        mBind.listSmartrefresh.setEnableLoadmore(false);

        mAdapter = new WariningAdapter(mList, mBind.listRecycle);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.listRecycle);
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // header items stay pinned while scrolling
        mBind.listRecycle.addItemDecoration(new PinnedHeaderItemDecoration.Builder(BaseHeaderAdapter.TYPE_HEADER).create());
        mBind.listRecycle.setAdapter(mAdapter);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_warning), R.mipmap.icon_gaowen_empty);
        // isClear starts true, so the first load fetches page 1 as a refresh.
        initData();
    }


    private void initData() {
        // A refresh always asks for page 1 regardless of page, since page is only reset to 1 when
        // the refresh response arrives.
        if (isClear) {
            mPresenter.getTemperatureRemindMessage(schoolId, 1,10);
        } else {
            mPresenter.getTemperatureRemindMessage(schoolId, page,10);
        }
    }

    @Override
    public void Successmessage(TemperatureMessageMode mode) {
        if (mode != null && mode.getList() != null) {
            List<PinnedHeaderEntity<TemperatureMessageMode.ListBean.DataBean>> pageEntries = new ArrayList<>();
            for (int i = 0; i < mode.getList().size(); i++) {
                // Each date group becomes one header entry (no data) followed by one
                // data entry per record, all under that date's name.
                pageEntries.add(new PinnedHeaderEntity(null, BaseHeaderAdapter.TYPE_HEADER, mode.getList().get(i).getDate()));
                for (TemperatureMessageMode.ListBean.DataBean dataBean : mode.getList().get(i).getData()) {
                    pageEntries.add(new PinnedHeaderEntity(dataBean, BaseHeaderAdapter.TYPE_DATA, dataBean.getDay()));
                }
            }
            if (isClear) {
                mList.clear();
                // Reset here so the check below can advance it from a known start.
                page = 1;
                if (mode.getList().size() > 0) {
                    mList.addAll(pageEntries);
                }
            } else {
                if (mode.getList().size() > 0) {
                    // drop the first header if that date is already shown
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getItemType() == BaseHeaderAdapter.TYPE_HEADER) {
                            if (pageEntries.get(0).getPinnedHeaderName().equals(mAdapter.getData().get(i).getPinnedHeaderName())) {
                                pageEntries.remove(0);
                                break;
                            }
                        }
                    }
                    mAdapter.addData(pageEntries);
                }
            }
            // Runs for both branches because clearing mList on a refresh bypasses the adapter's
            // own notifications.
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // With a total of 3 pages: page 1 loads and page becomes 2; load-more fetches 2 and
            // page becomes 3; load-more fetches 3, 3 is not less than 3, and the footer shows the
            // end.
            if(page < mode.getTotalPage()){
                page += 1;
                mAdapter.setEnableLoadMore(true);
            }else{
                mAdapter.loadMoreEnd();
            }
        } else {
            // A null response or list empties the screen on a refresh and ends paging on a load-more.
            if (isClear) {
                mList.clear();
            } else {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
