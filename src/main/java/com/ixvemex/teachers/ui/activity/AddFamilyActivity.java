/*
 * Lets a teacher enter one or more family members for a child, each with a name, a phone and a
 * relation, and submit them together. The rows live in mList: the adapter shows them, the
 * presenter gets them on submit, and both the add button and the relation popup change them. The
 * add button appends a row. Tapping a row's selector opens a popup, and the pick is written into
 * that row's bean.
 */
package com.ixvemex.teachers.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityAddFamilyBinding;
import com.ixvemex.teachers.mvp.contract.AddFamilyContract;
import com.ixvemex.teachers.mvp.model.AddFamliyMode;
import com.ixvemex.teachers.mvp.presenter.AddFamilyPresenter;
import com.ixvemex.teachers.ui.adapter.AddFamliyAdapter;
import com.ixvemex.teachers.ui.pop.PopupSingleView;
import com.tamsiree.rxkit.model.ActionItem;

import java.util.ArrayList;
import java.util.List;

public class AddFamilyActivity extends BaseMvpActivity<AddFamilyPresenter, ActivityAddFamilyBinding> implements AddFamilyContract.View {
    String childId;
    List<AddFamliyMode.ParentsBean> mList;
    AddFamliyAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_family;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_family_add));
        // This is read from the "childid" extra and sent with the list on submit; it is null if
        // the extra is absent.
        childId = getIntent().getStringExtra("childid");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBind.listAddFamliy.setLayoutManager(layoutManager);
        mList = initData();
        mAdapter = new AddFamliyAdapter(R.layout.item_addfamily, mList);
        mBind.listAddFamliy.setAdapter(mAdapter);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        mBind.listAddFamliy.setItemAnimator(defaultItemAnimator);
        mBind.tvAdd.setOnClickListener(view -> {
            mAdapter.addData();
            // Scrolls to the last position so the row just added comes into view.
            mBind.listAddFamliy.scrollToPosition(mAdapter.getItemCount() - 1);    //自动滚动
        });
        mBind.tvImmediatelyAdd.setOnClickListener(view -> {
            // The presenter receives mList itself, so it gets whatever has been written into the
            // beans up to this point, including relations picked in the popup.
            mPresenter.requestFamliy(childId, mList);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.lin_selector:
                    showPopFormBottom(view, position);
                    break;
            }
        });
    }

    protected ArrayList<AddFamliyMode.ParentsBean> initData() {
        ArrayList<AddFamliyMode.ParentsBean> list = new ArrayList<>();
        // The loop runs once, so the screen opens with exactly one row: empty name and phone and a
        // preset relation.
        for (int i = 0; i < 1; i++) {
            AddFamliyMode.ParentsBean bean = new AddFamliyMode.ParentsBean();
            bean.setUserName("");
            bean.setPhone("");
            bean.setRelation("爸爸");
            list.add(bean);
        }
        return list;
    }


    @Override
    public void Success() {

    }

    @Override
    public void Fail(String msg) {

    }

    /** The relations under the tapped row; a pick becomes that row's relation. */
    public void showPopFormBottom(View view, int position) {
        // The popup is given the row's current relation along with its layout. The choices come
        // from the family_relations string array, and each one is added as an ActionItem with 0 as
        // its second argument.
        PopupSingleView pop = new PopupSingleView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popupwindow_definit_layout, mList.get(position).getRelation());
        for (String relation : getResources().getStringArray(R.array.family_relations)) {
            pop.addAction(new ActionItem(relation, 0));
        }
        pop.setItemOnClickListener((item, i) -> {
            // Both the bean and the row's tv_relation text are updated directly, so the change
            // shows without notifying the adapter.
            mList.get(position).setRelation(item.mTitle.toString());
            ((TextView) view.findViewById(R.id.tv_relation)).setText(item.mTitle);
        });
        pop.show(view, 0);
    }


}
