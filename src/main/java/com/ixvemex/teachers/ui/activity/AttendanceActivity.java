/*
 * Shows one class's daily attendance: a paged list of records filtered by status, and a pie chart
 * of the counts. Class, date and status filter (ClassId, queryDate, type) are shared fields that
 * every reload reads. Changing any of them sets isClear and calls initData, which asks the
 * presenter for a page of 10 records and for the day's statistics. The presenter answers through
 * the two Success overloads: the list one replaces or appends rows and advances page, and the
 * statistics one fills the four counters and redraws the chart.
 */
package com.ixvemex.teachers.ui.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.ClassSelectorBean;
import com.ixvemex.teachers.bean.SelectorattBean;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityAttendanceBinding;
import com.ixvemex.teachers.mvp.contract.AttendanceContract;
import com.ixvemex.teachers.mvp.model.AttendanceMode;
import com.ixvemex.teachers.mvp.model.StalisitcsMode;
import com.ixvemex.teachers.mvp.presenter.AttendancePresenter;
import com.ixvemex.teachers.ui.adapter.AttendanceAdapter;
import com.ixvemex.teachers.ui.adapter.SelectorAdapter;
import com.ixvemex.teachers.ui.pop.SelectorClassPopWin;
import com.ixvemex.teachers.utils.EmptyViewUtil;
import com.ixvemex.teachers.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttendanceActivity extends BaseMvpActivity<AttendancePresenter, ActivityAttendanceBinding> implements AttendanceContract.View {

    /**
     * Holds the next page to request. It is reset to 1 on every clearing reload and advanced in
     * Success only while the server reports more pages.
     */
    private int page = 1;
    /**
     * Status filter sent to the presenter: null for all records, otherwise 0 to 3 as mapped from
     * the chip labels in setSelector.
     */
    private Integer type = null;
    AttendanceAdapter mAdapter;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Defaults to today, in the yyyy-MM-dd form the request uses; the label shows the same day as
     * yyyy.MM.dd through getTime.
     */
    private String queryDate = df.format(new Date());
    SelectorClassPopWin popWin;
    String className;
    private String ClassId = null;
    SelectorAdapter selectorAdapter;
    ArrayList<ClassSelectorBean> ClassList;
    private TimePickerView pvCustomTime;
    /**
     * True when the next list response must replace the rows (refresh, or a changed class, date or
     * status), false when load-more appends it.
     */
    private boolean isClear = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("班级考勤");
        // The first class in the passed list is selected at start, and the right-title arrow
        // appears only when there is more than one class to choose from.
        ClassList = (ArrayList<ClassSelectorBean>) getIntent().getSerializableExtra("mode");
        if (ClassList != null) {
            ClassId = ClassList.get(0).getClassId();
            titleBar.setRightTitle(ClassList.get(0).getClassname());
            className = ClassList.get(0).getClassname();
            if (ClassList.size() > 1) {
                titleBar.setRightIcon(R.mipmap.icon_botton_up);
            }
        }
        titleBar.setRightColor(mContext.getResources().getColor(R.color.text_gray_2));
        titleBar.setRightSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                if (ClassList.size() > 1) {
                    //选择班级
                    showPopFormBottom();
                }

            }
        });
        //顶部刷新
        mBind.listSmartrefresh.setOnRefreshListener((refreshLayout) -> {
            isClear = true;
            initData();
            // The refresh indicator is closed as soon as the requests are sent, not when their
            // responses arrive.
            mBind.listSmartrefresh.finishRefresh();
        });
        //底部加载更多
        mBind.listSmartrefresh.setOnLoadmoreListener((refreshLayout) -> {
            isClear = false;
            initData();
        });
        // Paging runs through the adapter's own load-more listener below, so the refresh layout's
        // footer loading stays off.
        mBind.listSmartrefresh.setEnableLoadmore(false);//关闭上拉加载
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // mAdapter is built on mList, which already exists here because field initialisers run
        // before initComponent. On a clearing reload Success clears and refills mList and then
        // notifies the adapter.
        mAdapter = new AttendanceAdapter(R.layout.item_attendances, mList);
        //占位图

        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_acttdance), R.mipmap.img_empty_dynamic);
        // The header row is inflated without a parent and shown above the records.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.adapter_attendance, null);
        mAdapter.addHeaderView(headView);

        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            // Load-more keeps page as the last Success left it, so the request fetches the next
            // page and the rows are appended.
            isClear = false;
            initData();


        }, mBind.listRecycle);
        mBind.listRecycle.setAdapter(mAdapter);
        mBind.tvTurnTime.setOnClickListener(v -> {
            pvCustomTime.show();
        });
        // setSelector also builds the date picker, so pvCustomTime exists before the date label
        // can be tapped.
        setSelector();
        initData();
        mBind.tvTurnTime.setText(getTime(new Date()));


    }

    /**
     * Both requests run on every call, so the statistics are fetched again even on load-more. The
     * list request uses a fixed page size of 10.
     */
    private void initData() {
        if (isClear) {
            page = 1;
        }
        mPresenter.requestAttendance((String) SPUtils.get(Constant.SCHOOLID, ""), queryDate, ClassId, page, 10, type);
        mPresenter.requeststatistical((String) SPUtils.get(Constant.SCHOOLID, ""), queryDate, ClassId);


    }

    /**
     * Index 0 starts selected. The filter value itself comes from the label switch in setSelector,
     * not from the index.
     */
    protected final String[] statusNames = {"全部", "正常", "迟到", "早退", "异常"};

    List<AttendanceMode.ResultBean> mList = new ArrayList<>();

    List<SelectorattBean> selectorList = new ArrayList<>();

    private void setSelector() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBind.seletorRecycView.setLayoutManager(layoutManager);
        for (int i = 0; i < statusNames.length; i++) {
            SelectorattBean bean = new SelectorattBean();
            if (i == 0) {
                bean.setSelector(true);
            } else {
                bean.setSelector(false);
            }
            bean.setName(statusNames[i]);
            selectorList.add(bean);
        }
        selectorAdapter = new SelectorAdapter(R.layout.item_slelector_att, selectorList);
        mBind.seletorRecycView.setAdapter(selectorAdapter);
        selectorAdapter.notifyDataSetChanged();
        selectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = selectorAdapter.getData().get(position).getName();
            // Labels map to type: the first label clears the filter, and the rest give 0 to 3 in
            // the order of statusNames.
            switch (name) {
                case "全部":
                    type = null;
                    break;
                case "正常":
                    type = 0;
                    break;
                case "迟到":
                    type = 1;
                    break;
                case "早退":
                    type = 2;
                    break;
                case "异常":
                    type = 3;
                    break;
            }
            seletor(selectorAdapter, position);
            isClear = true;
            initData();
            selectorAdapter.notifyDataSetChanged();

        });
        initDatePicker();

    }

    /**
     * Keeps exactly one chip selected by clearing every flag in selectorList and then setting the
     * one at position. Callers notify the adapter afterwards.
     */
    private void seletor(SelectorAdapter adapter, int position) {
        for (SelectorattBean datum : selectorList) {
            datum.setSelector(false);
        }
        adapter.getData().get(position).setSelector(true);

    }

    @Override
    public void Success(AttendanceMode mode) {
        if (mode != null && mode.getResult() != null) {
            // A clearing reload replaces the rows; otherwise the new rows are appended through the
            // adapter.
            if (isClear) {
                page = 1;
                mList.clear();

                if (mode.getResult().size() > 0) {
                    mList.addAll(mode.getResult());
                }
            } else {
                if (mode.getResult().size() > 0) {
                    mAdapter.addData(mode.getResult());
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // With totalPage 3, the first response leaves page at 2; load-more fetches page 2 and
            // leaves page at 3; the third response fails 3 < 3 and ends load-more. With totalPage
            // 1, paging ends after the first response.
            if (page < mode.getPageMap().getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();//没有数据啦
            }
        } else {
            // A missing body or result empties the list on a refresh and ends paging on a load-more.
            if (isClear) {
                mList.clear();
            } else {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    private void initDatePicker() {
        // Picking a date resets the filter to all and the selection to the first chip, then
        // reloads from page 1 for the new day.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            mBind.tvTurnTime.setText(getTime(date));
            queryDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
            type = null;
            isClear = true;
            initData();
            seletor(selectorAdapter, 0);
            selectorAdapter.notifyDataSetChanged();
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)//是否显示为对话框样式
                .setItemVisibleCount(5)//显示几个条目
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }


    @Override
    public void Success(StalisitcsMode mode) {
        // Counters and slices use the same four values in the order normal, late, early, abnormal;
        // the total appears only in the chart centre.
        if (mode != null) {
            mBind.tvMeterOne.setText(mode.getNormal() + "");
            mBind.tvMeterTwo.setText(mode.getLate() + "");
            mBind.tvMeterThree.setText(mode.getEarly() + "");
            mBind.tvMeterFour.setText(mode.getAbnormal() + "");
            Chart(mode.getTotal() + "", mode.getNormal(), mode.getLate(), mode.getEarly(), mode.getAbnormal());
        }
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    public void showPopFormBottom() {
        // The popup gets the current className along with the list. On a pick the title, ClassId
        // and className are updated, and the list and statistics reload from page 1.
        popWin = new SelectorClassPopWin(mContext, ClassList, className);
        popWin.showAtLocation(this.findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);
        popWin.setOnSelectedListener((className, classId) -> {
            titleBar.setRightTitle(className);
            this.ClassId = classId;
            this.className = className;
            isClear = true;
            initData();
        });

    }

    /**
     * Colours and enlarges only the three characters "总人数". For example, sub "42" gives "42\n总人数",
     * start = 3, and the span covers 3..6.
     */
    private SpannableString generateCenterSpannableText(String sub) {
        String text = sub + "\n" + "总人数";
        int start = text.indexOf("总人数");
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_kq_1)), start, start + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes this size dp, so the label is drawn at 40 while the count keeps the
        // size set on the chart.
        s.setSpan(new AbsoluteSizeSpan(40, true), start, start + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return s;
    }


    private void Chart(String sub, float normal, float late, float early, float abnormal) {
        //每个PieEntry是饼图的一块
        List<PieEntry> entries = new ArrayList<>();
        // Slices are added in the same order as the colours below, so normal, late, early and
        // abnormal get the first to the fourth colour.
        entries.add(new PieEntry(normal, ""));
        entries.add(new PieEntry(late, ""));
        entries.add(new PieEntry(early, ""));
        entries.add(new PieEntry(abnormal, ""));

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#51D4AB"));
        colors.add(Color.parseColor("#FFAF00"));
        colors.add(Color.parseColor("#26A3FF"));
        colors.add(Color.parseColor("#FF5300"));
        PieDataSet pieDataSet = new PieDataSet(entries, "");//下面名字
        pieDataSet.setColors(colors);//设置饼块的颜色
        // Transparent value text hides the numbers on the slices; the counts are shown in the four
        // text fields instead.
        pieDataSet.setValueTextColor(getResources().getColor(R.color.transparent));

        PieData data = new PieData(pieDataSet);//数据
        mBind.PieChart.setData(data);
        mBind.PieChart.setDrawEntryLabels(false);
        mBind.PieChart.getDescription().setEnabled(false);//隐藏饼图右下角的文字描述
        mBind.PieChart.setHoleRadius(76f); //半径
        mBind.PieChart.setTransparentCircleRadius(76f); // 半透明圈
        mBind.PieChart.setCenterTextColor(mContext.getResources().getColor(R.color.color_kq_1));
        mBind.PieChart.setCenterText(generateCenterSpannableText(sub));
        mBind.PieChart.setCenterTextSize(32f);//设置中间文字的大小
        mBind.PieChart.getLegend().setEnabled(false);//设置比例块是否显示
        mBind.PieChart.setTouchEnabled(false);//不可点击
        mBind.PieChart.invalidate();//刷新饼图


    }


}
