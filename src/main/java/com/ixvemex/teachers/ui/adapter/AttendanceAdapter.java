/*
 * Shows one student's attendance per row: name, morning time, evening time and the result text,
 * with the result colored by its value.
 */
package com.ixvemex.teachers.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.AttendanceMode;

import java.util.List;

public class AttendanceAdapter extends BaseQuickAdapter<AttendanceMode.ResultBean, BaseViewHolder> {
    public AttendanceAdapter(int layoutResId, List<AttendanceMode.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceMode.ResultBean item) {
        // Colors are set on every bind because recycled rows may still carry another row's color.
        helper.setTextColor(R.id.tvName, mContext.getResources().getColor(R.color.text_gray_2));
        helper.setTextColor(R.id.tvGo, mContext.getResources().getColor(R.color.text_gray_2));
        helper.setTextColor(R.id.tvOver, mContext.getResources().getColor(R.color.text_gray_2));
        helper.setText(R.id.tvName, item.getStudentName());
        helper.setText(R.id.tvGo, item.getMorningTime());
        helper.setText(R.id.tvOver, item.getNightTime());
        helper.setText(R.id.tvResult, item.getAttendanceResult());

        // Four result texts (normal, late, left early, abnormal) each get their own color; any
        // other value, including null, falls back to gray.
        if ("正常".equals(item.getAttendanceResult())) {
            helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.color_kq_1));
        } else if ("迟到".equals(item.getAttendanceResult())) {
            helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.color_kq_2));
        } else if ("早退".equals(item.getAttendanceResult())) {
            helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.color_kq_3));
        } else if ("异常".equals(item.getAttendanceResult())) {
            helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.color_kq_4));
        } else {
            helper.setTextColor(R.id.tvResult, mContext.getResources().getColor(R.color.text_gray_2));
        }
    }
}
