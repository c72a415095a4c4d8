/*
 * Lists students for temperature reporting, reading only the first detail entry of each. A row
 * takes one of three states: no temperature yet, with an enter-temperature button; an abnormal
 * reading, with the reading, its time and a retest button; or a normal reading, with the reading,
 * its time and the normal label. The button is enabled only when no date has been chosen or the
 * chosen date is today. The click on the button goes to the adapter's child-click listener.
 */
package com.ixvemex.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.TemperatueReportMode;
import com.ixvemex.teachers.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CwreportAdapter extends BaseQuickAdapter<TemperatueReportMode, BaseViewHolder> {
    /**
     * The selected date as yyyy-MM-dd, set through setSelectedDate. While it is null, the action
     * button stays enabled.
     */
    private String selectedDate;

    public CwreportAdapter(int layoutResId, List<TemperatueReportMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemperatueReportMode item) {
        helper.setText(R.id.tvName, item.getStudentName());
        // getDetail must hold at least one entry, or get(0) throws.
        helper.setText(R.id.TvGuize, item.getDetail().get(0).getRule());
        if (StringUtils.isStrEmpty(item.getDetail().get(0).getTemperature())) {
            helper.setText(R.id.tvResult, "录入体温");
            if (selectedDate != null) {
                // Today is formatted fresh on every bind, so a past date shows the button gray and
                // disabled.
                if (selectedDate.equals(dateToStr("yyyy-MM-dd"))) {
                    helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.color_lan));
                    helper.setBackgroundRes(R.id.tvResult, R.drawable.shape_lan_1_6);
                    helper.getView(R.id.tvResult).setEnabled(true);
                } else {
                    helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.text_gray_9));
                    helper.setBackgroundRes(R.id.tvResult, R.drawable.shape_gray_1_6);
                    helper.getView(R.id.tvResult).setEnabled(false);
                }
            } else {
                helper.getView(R.id.tvResult).setEnabled(true);
                helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.color_lan));
                helper.setBackgroundRes(R.id.tvResult, R.drawable.shape_lan_1_6);
            }
            // Only the reminder and the button show; the temperature, time and normal label are
            // hidden.
            helper.setGone(R.id.tvWendu, false).setGone(R.id.tvTime, false).setGone(R.id.tvNoceWen, true).setGone(R.id.tvResult, true).setGone(R.id.tvnormal, false);
        } else {
            helper.setText(R.id.tvWendu, item.getDetail().get(0).getTemperature() + "℃");
            // For a value shaped like yyyy-MM-dd HH:mm:ss, characters 11 to 15 are HH:mm; a value
            // of 16 characters or fewer leaves tvTime unset.
            if (item.getDetail().get(0).getDateTime().length() > 16) {
                helper.setText(R.id.tvTime, item.getDetail().get(0).getDateTime().substring(11, 16));
            }
            // getResult must not be null here, since equals is called on it.
            if (item.getDetail().get(0).getResult().equals("异常")) {
                helper.setText(R.id.tvResult, "异常复测");
                if (selectedDate != null) {
                    if (selectedDate.equals(dateToStr("yyyy-MM-dd"))) {
                        helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.the_theme_color));
                        helper.setBackgroundRes(R.id.tvResult, R.drawable.shape_theme_1_6);
                        helper.getView(R.id.tvResult).setEnabled(true);
                    } else {
                        helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.text_gray_9));
                        helper.setBackgroundRes(R.id.tvResult, R.drawable.shape_gray_1_6);
                        helper.getView(R.id.tvResult).setEnabled(false);
                    }
                } else {
                    helper.getView(R.id.tvResult).setEnabled(true);
                    helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.the_theme_color));
                    helper.setBackgroundRes(R.id.tvResult, R.drawable.shape_theme_1_6);
                }
                helper.setGone(R.id.tvWendu, true).setGone(R.id.tvTime, true).setGone(R.id.tvNoceWen, false).setGone(R.id.tvResult, true).setGone(R.id.tvnormal, false);
            } else {
                // A normal reading hides the button and shows the normal label instead.
                helper.setGone(R.id.tvWendu, true).setGone(R.id.tvTime, true).setGone(R.id.tvNoceWen, false).setGone(R.id.tvResult, false).setGone(R.id.tvnormal, true);
            }
        }
        // Registered in every state; a disabled or hidden button delivers no click.
        helper.addOnClickListener(R.id.tvResult);
    }

    /**
     * A null or empty date falls back to today. It returns the date actually kept and does not
     * refresh rows, so callers must notify the adapter to apply it.
     */
    public String setSelectedDate(String date) {
        if (StringUtils.isStrEmpty(date)) {
            selectedDate = dateToStr("yyyy-MM-dd");
        } else {
            selectedDate = date;
        }
        return selectedDate;
    }

    /**
     * Formats the current time with the device's default time zone.
     */
    public String dateToStr(String dateFormat) {
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(date);
    }
}
