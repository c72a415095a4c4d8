/*
 * Shows who has and hasn't read the notice passed as "noticeId". Both tabs share one RecyclerView,
 * and the selected tab decides whether the unread or the read adapter is attached. The presenter's
 * single ReadDeatilMode result fills both backing lists. Tapping any row opens a centred popup
 * with that person's phone number.
 */
package com.ixvemex.teachers.ui.activity;

import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityReadDetailsBinding;
import com.ixvemex.teachers.mvp.contract.ReadDetailsContract;
import com.ixvemex.teachers.mvp.model.ReadDeatilMode;
import com.ixvemex.teachers.mvp.presenter.ReadDetailPresenter;
import com.ixvemex.teachers.ui.adapter.NoReadDetailAdapter;
import com.ixvemex.teachers.ui.adapter.ReadDetailsAdapter;
import com.ixvemex.teachers.ui.pop.ServicePhonePopWin;

import java.util.ArrayList;
import java.util.List;

public class ReadDetailsActivity extends BaseMvpActivity<ReadDetailPresenter, ActivityReadDetailsBinding> implements ReadDetailsContract.View {
    /**
     * Tab index 0 means unread and 1 means read. selectorAdapter depends on this order.
     */
    private String[] mTitles = {"未读", "已读"};
    ReadDetailsAdapter readAdapter;
    NoReadDetailAdapter noReadAdapter;
    ServicePhonePopWin servicePhonePopWin;
    /**
     * The adapters hold these same list instances, so Success only appends to them and then
     * triggers a refresh.
     */
    List<ReadDeatilMode.ReadBean> relist = new ArrayList<>();
    List<ReadDeatilMode.NoReadBean> norelist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_details;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_read_title));
        String id= getIntent().getStringExtra("noticeId");
        mBind.tl1.setTabData(mTitles);
        mBind.readList.setLayoutManager(new LinearLayoutManager(mContext));
        readAdapter = new ReadDetailsAdapter(R.layout.item_readdetail, relist);
        noReadAdapter = new NoReadDetailAdapter(R.layout.item_readdetail, norelist);
        mBind.tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectorAdapter(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Tab 0 is selected before the request, so the first data to show is the unread list.
        mBind.tl1.setCurrentTab(0);
        mPresenter.requestReadDetail(id);

        //查看已读的联系电话
        readAdapter.setOnItemClickListener((adapter, view, position) -> {
            showPopFormBottom(relist.get(position).getPhone());
        });

        noReadAdapter.setOnItemClickListener((adapter, view, position) -> {
            //查看未读的联系电话
            showPopFormBottom(norelist.get(position).getPhone());
        });
    }


    @Override
    public void Success(ReadDeatilMode mode) {
        if (mode!=null){
            if (mode.getRead()!=null){
                // Returned entries are appended to the existing lists rather than replacing them.
                relist.addAll(mode.getRead());
            }
            if (mode.getNoRead()!=null){
                norelist.addAll(mode.getNoRead());
            }
            // After data arrives, the list of the chosen tab is shown.
            selectorAdapter(mBind.tl1.getCurrentTab());
        }
    }


    /**
     * Positions other than 0 and 1 leave the current adapter in place.
     */
    private void selectorAdapter(int position) {
        if (position == 0) {
            mBind.readList.setAdapter(noReadAdapter);
            noReadAdapter.notifyDataSetChanged();
        } else if (position == 1) {
            mBind.readList.setAdapter(readAdapter);
            readAdapter.notifyDataSetChanged();
        }
    }

    //居中弹出联系电话窗口
    public void showPopFormBottom(String phone) {
        // Each tap builds a new popup for the tapped phone, centred over the view with id
        // lin_main.
        servicePhonePopWin = new ServicePhonePopWin(ReadDetailsActivity.this, phone);
        servicePhonePopWin.showAtLocation(findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);
    }

    @Override
    public void Fail(String msg) {

    }
}
