/*
 * Lets the user fill in a list of parents, each row with a relation picker, a name field and a
 * phone field. Text watchers write typed text back into the bound item, so the list passed to the
 * constructor is what a caller reads to get the input. addData appends a blank row, and removeData
 * deletes one by position.
 */
package com.ixvemex.teachers.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.AddFamliyMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Editable rows of parents. Typed name and phone are written straight into the bound item, so the
 * data list always holds the current input. A recycled row drops the watchers of the item it showed
 * before and shows its new item's text.
 */
public class AddFamliyAdapter extends BaseQuickAdapter<AddFamliyMode.ParentsBean, BaseViewHolder> {
    /**
     * Same list object the adapter shows, so removing from it removes the row's data.
     */
    List<AddFamliyMode.ParentsBean> mList;
    Map<String, Boolean> filterMap = new HashMap<>();
    String Familyname;
    String Familyphone;
    public AddFamliyAdapter(int layoutResId, List<AddFamliyMode.ParentsBean> data) {
        super(layoutResId, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFamliyMode.ParentsBean item) {
        helper.addOnClickListener(R.id.lin_selector);
        EditText nameEdit = helper.getView(R.id.ed_name);
        helper.setText(R.id.tv_relation, item.getRelation());

        EditText phoneEdit = helper.getView(R.id.ed_phone);
        if (!TextUtils.isEmpty(item.getRelation())) {
        }
        // Both fields get their tags set together below, so checking the name field's tag tells
        // whether the phone field also holds a watcher; removing them before setText keeps the new
        // text from being written into the item this view showed before.
        if (nameEdit.getTag() instanceof TextWatcher) {
            nameEdit.removeTextChangedListener((TextWatcher) nameEdit.getTag());
            phoneEdit.removeTextChangedListener((TextWatcher) phoneEdit.getTag());
        }
        // Set while no watcher is attached, so loading the text does not call the setters on the
        // item.
        nameEdit.setText(item.getUserName());
        phoneEdit.setText(item.getPhone());
        Familyname = nameEdit.getText().toString();
        Familyphone = phoneEdit.getText().toString();
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setUserName(s.toString());
            }
        };
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setPhone(s.toString());
            }
        };
        nameEdit.addTextChangedListener(nameWatcher);
        phoneEdit.addTextChangedListener(phoneWatcher);
        nameEdit.setTag(nameWatcher);
        phoneEdit.setTag(phoneWatcher);
    }

    /**
     * Empty strings rather than nulls give the new row blank fields and an empty relation label.
     */
    public void addData() {
        AddFamliyMode.ParentsBean mode = new AddFamliyMode.ParentsBean();
        mode.setUserName("");
        mode.setPhone("");
        mode.setRelation("");
        addData(mode);
    }

    /**
     * The full refresh after the removal rebinds every row, so watchers and click positions match
     * the shifted list.
     */
    public void removeData(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }
}
