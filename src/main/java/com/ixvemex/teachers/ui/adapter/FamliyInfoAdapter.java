/*
 * Shows one family member per row: the photo cropped to a circle through PhotoUtils.CircleCrImg,
 * the relation to the student and the parent's name.
 */
package com.ixvemex.teachers.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.FamilyInfoMode;
import com.ixvemex.teachers.utils.PhotoUtils;

import java.util.List;

public class FamliyInfoAdapter extends BaseQuickAdapter<FamilyInfoMode.FamilyParentsBean, BaseViewHolder> {
    public FamliyInfoAdapter(int layoutResId, List<FamilyInfoMode.FamilyParentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyInfoMode.FamilyParentsBean item) {
        ImageView imgPhoto = helper.getView(R.id.img_item_photo);
        // The photo comes from the item's image value and is loaded into the row's image view.
        PhotoUtils.CircleCrImg(mContext, item.getImage(), imgPhoto);
        helper.setText(R.id.tv_relation, item.getRelation());
        helper.setText(R.id.tv_parents_name, item.getParentName());
    }
}
