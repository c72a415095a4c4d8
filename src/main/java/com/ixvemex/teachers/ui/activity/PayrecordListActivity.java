/*
 * Shows the payment-record list: five fixed strings are put into a vertical RecyclerView through a
 * PayRecordAdapter that uses the item_pay_record row layout.
 */
package com.ixvemex.teachers.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityPayrecordListBinding;
import com.ixvemex.teachers.mvp.presenter.PayrecordPresenter;
import com.ixvemex.teachers.ui.adapter.PayRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayrecordListActivity extends BaseMvpActivity<PayrecordPresenter, ActivityPayrecordListBinding> {

    PayRecordAdapter mAdapter;
    List<String> list = new ArrayList<>();

    @Override
    public void initComponent() {
        titleBar.setTitle("缴费记录");

        // Each string is "1" joined with the index, giving "10" through "14".
        for (int i = 0; i < 5; i++) {
            list.add("1" + i);
        }
        mBind.recoreList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PayRecordAdapter(R.layout.item_pay_record, list);
        mBind.recoreList.setAdapter(mAdapter);
        // The adapter already holds the list when it is set, so this call only asks the list to
        // redraw.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payrecord_list;
    }
}
