/*
 * Binds each health report to a card showing its dates, title, class, commit counts, a status
 * label, and a half-donut chart of committed against uncommitted. Every bind resets the chart
 * margin and replaces the chart data, because rows are recycled and would otherwise keep the
 * previous report's chart. Clicks on the "more" view are reported as adapter child clicks rather
 * than handled here.
 */
package com.ixvemex.teachers.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.ixvemex.teachers.R
import com.ixvemex.teachers.mvp.model.HealthListMode

class HealthReportAdapter(data: List<HealthListMode.ResultBean>) : BaseQuickAdapter<HealthListMode.ResultBean, BaseViewHolder>(R.layout.item_healthreport,data) {

    /**
     * Indexed by submitStatus: 0 is in progress, 1 is not started, 2 is ended.
     */
    val status = arrayOf("进行中", "未开始", "已结束")

    override fun convert(helper: BaseViewHolder, item: HealthListMode.ResultBean) {
        helper.setText(R.id.date, item.createTime)
        helper.setText(R.id.title, item.title)
        helper.setText(R.id.class_name, item.className)
        helper.setText(R.id.has_commit, item.hasCommitNum.toString())
        helper.setText(R.id.uncommit, item.noCommitNum.toString())
        helper.setText(R.id.commit_date, "上报日期 ${item.submitTime}")
        helper.setText(R.id.status, status[item.submitStatus])
        // Only the in-progress status (0) is shown enabled, so the layout can style it differently
        // from the others.
        helper.setEnabled(R.id.status,item.submitStatus==0)
        val pieChart = helper.getView<PieChart>(R.id.PieChart)
        moveOffScreen(pieChart, mContext)
        Chart(mContext,pieChart, item.hasCommitNum.toFloat(), item.noCommitNum.toFloat(), item.commitRate)
        helper.addOnClickListener(R.id.more)

    }


    /**
     * Gives the chart a negative bottom margin of 5% of the screen height, e.g. 100 px on a 2000
     * px tall screen, so the views below move up into the empty lower half of the half-circle
     * chart. The chart's layout params must be LinearLayout ones, or the cast throws.
     */
    private fun moveOffScreen(mChart: PieChart, context: Context) {
        val height = (context.resources.displayMetrics.heightPixels * 0.05).toInt()//屏幕高度的5%
        val params = mChart.getLayoutParams() as LinearLayout.LayoutParams
        params.setMargins(0, 0, 0, -height)
        mChart.setLayoutParams(params);
    }


    /**
     * Draws two slices, committed then uncommitted, colored in that same order. maxAngle and
     * rotationAngle of 180 turn the pie into a half circle across the top.
     */
    private fun Chart(context: Context, mChart: PieChart, committed: Float, uncommitted: Float, commitRate: Int) {
        val list = java.util.ArrayList<PieEntry>()
        list.add(PieEntry(committed, ""))
        list.add(PieEntry(uncommitted, ""))
        val colors = java.util.ArrayList<Int>()
        colors.add(Color.parseColor("#51D4AB"))
        colors.add(Color.parseColor("#FFAF00"))
        val pieDataSet = PieDataSet(list, "")
        pieDataSet.colors = (colors)
        // Slice values are drawn in a transparent color, so only the center percentage is visible.
        pieDataSet.setValueTextColor(context.resources.getColor(R.color.transparent))//透明
        val pieData = PieData(pieDataSet)
        mChart.data = (pieData)
        mChart.maxAngle = 180f
        mChart.rotationAngle = 180f
        mChart.setCenterTextOffset(0f, -10f)    //文字偏移量
        mChart.setDrawEntryLabels(false)
        mChart.description.isEnabled = false
        // Setting both the hole and the transparent circle to 80 percent of the radius leaves a
        // thin ring around the center text.
        mChart.holeRadius = 80f  //半径
        mChart.transparentCircleRadius = 80f
        mChart.setCenterTextColor(mContext.resources.getColor(R.color.the_theme_color))
        // The rate is shown as a whole percent, e.g. 75 becomes "75%".
        mChart.centerText = generateCenterSpannableText("${commitRate}%", context)  //设置中间文件

        mChart.centerTextSize = 20f//设置中间文字大小
        mChart.legend.isEnabled = false   //是否展示说明
        // With touch disabled, the chart cannot be rotated or highlighted.
        mChart.setTouchEnabled(false)
        mChart.invalidate()
    }

    /**
     * Returns the percentage text as a SpannableString for the chart's center.
     */
    private fun generateCenterSpannableText(nuber: String, context: Context): SpannableString {
        var nuber = nuber
        nuber = nuber + ""
        var index = nuber.indexOf("")

        var s: SpannableString
        s = SpannableString(nuber)
        s.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.the_theme_color)), index, index + "".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        s.setSpan(AbsoluteSizeSpan(40, true), index, index + "".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return s
    }


}
