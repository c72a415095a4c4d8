/*
 * Shows one time rule per row: a description, a time range and the days it repeats on. The item's
 * content is split on dashes, with the first two parts as the start and end and the last part as
 * one character per weekday. setEdit switches every row between showing and hiding its edit and
 * delete icons.
 */
package com.ixvemex.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.NotDisMode;
import com.ixvemex.teachers.mvp.model.SeleetorRepeatMode;
import com.ixvemex.teachers.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class DisTimeAdapter extends BaseQuickAdapter<NotDisMode.CardRemainConfigDtoListBean, BaseViewHolder> {
    boolean isEdit;
    public DisTimeAdapter(int layoutResId, List<NotDisMode.CardRemainConfigDtoListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinds all rows so the icons follow the new mode at once.
     */
    public void setEdit(boolean isEdit){
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NotDisMode.CardRemainConfigDtoListBean item) {
        if (isEdit) {
            helper.setGone(R.id.iv_del, true).setGone(R.id.iv_edit, true);
        }else {
            helper.setGone(R.id.iv_del, false).setGone(R.id.iv_edit, false);
        }
        helper.addOnClickListener(R.id.iv_del);
        helper.setText(R.id.enclosureDesc, item.getEnclosureDesc());
        // For content 08:00-17:00-1111100, tv_time shows 08:00 - 17:00 and the last part gives the
        // weekday flags.
        String[] split = item.getContent().split("-");
        helper.setText(R.id.tv_time, split[0] + " - " + split[1]);
        List<SeleetorRepeatMode> mSelList = new ArrayList<>();
        StringBuilder weeks = new StringBuilder("");
        boolean isAll = true;
        // last segment is a per-weekday flag string, "1" meaning selected
        for (int i = 0; i < split[split.length - 1].length(); i++) {
            SeleetorRepeatMode dayMode = new SeleetorRepeatMode();
            dayMode.setWeeks(TimeUtils.getDay2(i));
            if ("1".equals(split[split.length - 1].charAt(i) + "")) {
                dayMode.setSelect(true);
                weeks.append(dayMode.getWeeks());
            } else {
                dayMode.setSelect(false);
                isAll = false;
            }
            mSelList.add(dayMode);
        }
        // True only when every flag is 1, or when the flag part is empty and the loop never runs;
        // then the row shows the every-day text instead of listing days.
        if (isAll) {
            helper.setText(R.id.tv_day, "每日");
        } else {
            helper.setText(R.id.tv_day, weeks.toString());
        }
    }
}
