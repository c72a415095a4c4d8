/*
 * Shows one class's temperature report for a single day. It starts from the class list passed in
 * the intent extra "mode" and first asks the presenter for the school's measuring rules for that
 * day. Only when those rules arrive does it set ruleId and queryTime and request both the class
 * summary and the per-student detail list. The date picker, the class popup and the filter popups
 * all change the shared query fields ClassId, queryTime, ruleId, isTemperature and
 * temperatureStatus, then reload. The date and class choices restart the whole chain at
 * listRuleByDay. After a temperature is entered, a handler message reloads both views one second
 * later.
 */
package com.ixvemex.teachers.ui.activity.thermometry;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.model.ActionItem;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.ClassSelectorBean;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityCwreportActicityBinding;
import com.ixvemex.teachers.mvp.contract.CwreportContract;
import com.ixvemex.teachers.mvp.model.BaseMode;
import com.ixvemex.teachers.mvp.model.CwreporClassMode;
import com.ixvemex.teachers.mvp.model.RuleByDayMode;
import com.ixvemex.teachers.mvp.model.TemperatueReportMode;
import com.ixvemex.teachers.mvp.presenter.CwreportPersenter;
import com.ixvemex.teachers.ui.adapter.CwreportAdapter;
import com.ixvemex.teachers.ui.dialog.TemperatureDialog;
import com.ixvemex.teachers.ui.pop.PopupSingleView;
import com.ixvemex.teachers.ui.pop.SelectorClassPopWin;
import com.ixvemex.teachers.utils.EmptyViewUtil;
import com.ixvemex.teachers.utils.SPUtils;
import com.ixvemex.teachers.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CwreportActicity extends BaseMvpActivity<CwreportPersenter, ActivityCwreportActicityBinding> implements CwreportContract.View {

    CwreportAdapter mAdapter;

    private List<TemperatueReportMode> mList;

    private TimePickerView pvCustomTime;

    private List<String> rulesList = new ArrayList<>();

    /**
     * Class id sent with every report query; starts as the first class from the intent and changes
     * when another class is picked.
     */
    private String ClassId;
    /**
     * Null until the first rules response arrives; from then on it holds the selected rule.
     */
    private String ruleId;
    ArrayList<ClassSelectorBean> ClassList;
    SelectorClassPopWin popWin;
    /**
     * Day being queried, in yyyy-MM-dd form.
     */
    private String queryTime;
    /**
     * Null when the temperature filter is set to all, otherwise the label with its leading 体温
     * removed.
     */
    private String temperatureStatus;
    /**
     * Null when the measured filter is set to all, "1" for measured and "0" for not measured.
     */
    private String isTemperature;
    String[] measuredOptions = {"全部", "未测温", "已测温"};
    String[] temperatureOptions = {"全部", "体温正常", "体温异常"};
    /**
     * Last non-empty rules response, used to map a chosen rule name back to its id.
     */
    private List<RuleByDayMode> mRuleList;
    String className;
    private Handler handler;//延时刷新数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_cwreport_acticity;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void initComponent() {
        mBind.tvTitle.setText("测温报告");
        // The list is read without a check on its size, so get(0) below expects at least one class
        // whenever the extra is present.
        ClassList = (ArrayList<ClassSelectorBean>) getIntent().getSerializableExtra("mode");
        if (ClassList != null) {
            ClassId = ClassList.get(0).getClassId();
            className = ClassList.get(0).getClassname();
            if (ClassList.size() > 1) {
                mBind.imgUp.setVisibility(View.VISIBLE);
            } else {
                mBind.imgUp.setVisibility(View.GONE);
            }
            // Today's date is only the starting value; Success(rules, queryTime) replaces it with
            // the date the rules were loaded for.
            queryTime = dateToStr("yyyy-MM-dd");
            if (ClassList.size() > 1) {
                mBind.imgUp.setVisibility(View.VISIBLE);
            } else {
                mBind.imgUp.setVisibility(View.GONE);
            }
            mBind.tvClassName.setText(className);
        }
        mBind.tvCancel.setOnClickListener(v -> {
            finish();
        });
        mBind.txtAddBook.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the current class to the warning screen, so the warning screen follows any
            // class switch made here.
            bundle.putString("classId", ClassId);
            RxActivityTool.skipActivity(mContext, WarningActivity.class, bundle);
        });
        // Created here, before any entry can succeed, because Successentry posts to it.
        handler = new MyHandler(this);
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated without a parent and added as the adapter's header row.
        View view = getLayoutInflater().inflate(R.layout.cw_item_header, null);
        mList = new ArrayList<>();
        mAdapter = new CwreportAdapter(R.layout.item_cwreport, mList);
        mAdapter.addHeaderView(view);
        mBind.listRecycle.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mBind.TvGuize.setText("全部");
        mBind.tvWendu.setText("全部");
        mBind.tvTimes.setText(dateToStr("yyyy.MM.dd"));
        onClick();
        initDatePicker();
        // Starts the load chain for today; the report requests are made later, in Success(rules,
        // queryTime).
        mPresenter.listRuleByDay((String) SPUtils.get(Constant.SCHOOLID, ""), dateToStr("yyyy-MM-dd"));
    }


    /**
     * Sends all current filters; fields left null are the ones whose popup is set to all.
     */
    public void initData() {
        mPresenter.getClassTemperatureReport(ClassId, queryTime, ruleId, temperatureStatus, isTemperature);
    }

    private void onClick() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tvResult:
                    String title = "";
                    int mode = 0;
                    // The first detail entry decides the mode: an empty temperature means a new
                    // entry (mode 1), otherwise the existing value is shown in the title (mode 2).
                    // Each row must have at least one detail entry.
                    if (StringUtils.isStrEmpty((mAdapter.getData().get(position)).getDetail().get(0).getTemperature())) {
                        mode = 1;
                        title = "录入" + mAdapter.getData().get(position).getStudentName() + "的体温";
                    } else {
                        mode = 2;
                        title = mAdapter.getData().get(position).getStudentName() + "当前体温" + mAdapter.getData().get(position).getDetail().get(0).getTemperature() + "℃";
                    }
                    TemperatureDialog dialog = new TemperatureDialog(mContext, title);
                    // The mode is copied to an effectively final local so the anonymous listener
                    // can read it.
                    int finalMode = mode;
                    dialog.setOnClickListeners(new TemperatureDialog.OnClickListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm(String temperture) {
                            // Records the temperature at the current time under the row's first
                            // detail rule and the school id from preferences, and sends the mode
                            // as "1" or "2". The reload happens in Successentry.
                            mPresenter.enteringTemperatureInClient(mAdapter.getData().get(position).getStudentId(), dateToStr("yyyy-MM-dd HH:mm:ss"), mAdapter.getData().get(position).getDetail().get(0).getRuleId(),
                                    SPUtils.get(Constant.SCHOOLID, "").toString(), temperture, mAdapter.getData().get(position).getClassId(), finalMode + "");
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
            }
        });

        mBind.LinTimes.setOnClickListener(v -> {
            pvCustomTime.show();
        });
        mBind.LinRules.setOnClickListener(v -> {
            showFilterPopup(mContext, rulesList, mBind.tvRules, 2);
        });
        mBind.Lingui.setOnClickListener(v -> {
            showFilterPopup(mContext, Arrays.asList(measuredOptions), mBind.TvGuize, 3);
        });
        mBind.LinWendu.setOnClickListener(v -> {
            showFilterPopup(mContext, Arrays.asList(temperatureOptions), mBind.tvWendu, 4);
        });
        mBind.tvClassName.setOnClickListener(v -> {
            // The class popup opens only when the intent supplied more than one class, matching
            // the visibility of imgUp.
            if ((ClassList.size()) > 1) {
                showPopFormBottom();
            }
        });
    }

    private void initDatePicker() {

        // Lower bound of the picker range; calendar1 stays at the current moment and is both the
        // initial date and the upper bound.
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();

        // The upper bound is now, so future days cannot be chosen.
        calendar.set(1990, Calendar.JANUARY, 1);
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            // The picked date is formatted as yyyy.MM.dd and the dots are turned into dashes to
            // get the yyyy-MM-dd form the queries use. queryTime only takes it once rules come
            // back for that day.
            mPresenter.listRuleByDay((String) SPUtils.get(Constant.SCHOOLID, ""), getTime(date).replace(".", "-"));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDate(calendar1)
                .setRangDate(calendar, calendar1)
                .isAlphaGradient(true)
                .build();

    }

    /**
     * 测温报告时间
     */

    private String getTime(Date date) {
        // Dotted form, as shown in tvTimes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    @Override
    public void Success(CwreporClassMode mode) {
        if (mode != null) {
            mBind.tvClassName.setText(className);
            // The same split value labels both bands, for example "低于" and "高于" followed by that
            // value.
            mBind.tvSplit1.setText("低于" + mode.getSplit());
            mBind.tvSplit2.setText("高于" + mode.getSplit());
            mBind.tvNoTempera.setText("未测温" + mode.getUnTemp() + "人");
            mBind.tvNormal.setText(String.valueOf(mode.getNormal()));
            mBind.tvHigh.setText(String.valueOf(mode.getHigh()));
            mBind.tvTotal.setText(String.valueOf(mode.getTotal()));
        }
    }

    @Override
    public void Success(List<RuleByDayMode> rules, String queryTime) {
        // A null or empty response only shows a toast; the previous date, rule and lists stay as
        // they were.
        if (rules != null && rules.size() > 0) {
            mRuleList = rules;
            if (rulesList != null) {
                rulesList.clear();
            }
            if (mAdapter != null) {
                mAdapter.setSelectedDate(queryTime);
            }
            for (int i = 0; i < rules.size(); i++) {
                rulesList.add(rules.get(i).getRuleName());
            }
            // The first rule becomes the selection, replacing any rule picked for an earlier date
            // or class.
            ruleId = (rules.get(0).getRuleId());
            mBind.tvRules.setText(rules.get(0).getRuleName());
            this.queryTime = queryTime;
            // The summary uses the new first rule and the detail request uses the same fields
            // through initData, so both show the same day and rule.
            mPresenter.getTemperatureReportByClass(ClassId, queryTime, rules.get(0).getRuleId());
            initData();
            // Turns the dashed query date back into dotted form for display.
            mBind.tvTimes.setText(queryTime.replace("-", "."));
        } else {
            RxToast.normal("暂无数据");
        }
    }

    @Override
    public void SuccessDetail(List<TemperatueReportMode> mModes) {
        // setNewData replaces the adapter's list with mModes. A null result empties the list and
        // shows the empty view instead.
        if (mList != null) {
            mList.clear();
        }
        if (mModes != null) {
            mAdapter.setNewData(mModes);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setNewData(mList);
            EmptyViewUtil.setEmptyRecord(mContext, mAdapter,  getString(R.string.empty_message), R.mipmap.img_empty_message);
        }
    }


    @Override
    public void Successentry(BaseMode mModes) {
        // Waits 1000 ms before posting message 1, which reloads both the detail list and the
        // summary.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 系统时间转换
     */
    public String dateToStr(String formats) {
        // Formats the current moment with the given pattern in the default locale.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat(formats);
        return sdf.format(date);
    }


    public void showFilterPopup(Context context, List<String> rules, TextView name, int state) {
        // The popup receives the label's current text along with the options.
        PopupSingleView filterPop = new PopupSingleView(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popupwindow_definit_layout, name.getText().toString());
        for (int i = 0; i < rules.size(); i++) {
            filterPop.addAction(new ActionItem(rules.get(i), 0));
        }
        filterPop.setColorItemText(context.getResources().getColor(R.color.text_gray_6));
        filterPop.setItemOnClickListener((item, position) -> {
            // Picking the option already shown does nothing, so no reload is sent.
            if (!filterPop.getAction(position).mTitle.equals(name.getText().toString())) {
                name.setText(filterPop.getAction(position).mTitle);
                if (state == 1) {
                    ClassId = filterPop.getAction(position).mTitle.toString();
                } else if (state == 2) {
                    // Looks up the id by rule name; if two rules share a name, the last match
                    // wins.
                    if (mRuleList != null) {
                        for (int i = 0; i < mRuleList.size(); i++) {
                            if (mRuleList.get(i).getRuleName().equals(filterPop.getAction(position).mTitle.toString())) {
                                ruleId = mRuleList.get(i).getRuleId();
                            }
                        }
                    }
                    // A rule change reloads the summary here, and initData below reloads the
                    // detail.
                    mPresenter.getTemperatureReportByClass(ClassId, queryTime, ruleId);
                } else if (state == 3) {
                    if (filterPop.getAction(position).mTitle.toString().equals("全部")) {
                        isTemperature = null;
                    } else if (filterPop.getAction(position).mTitle.toString().equals("已测温")) {
                        isTemperature = "1";
                    } else {
                        // Any other title, in practice 未测温, maps to "0".
                        isTemperature = "0";
                    }
                } else if (state == 4) {
                    if (filterPop.getAction(position).mTitle.toString().equals("全部")) {
                        temperatureStatus = null;
                    } else {
                        // For example, 体温正常 becomes 正常 and 体温异常 becomes 异常.
                        temperatureStatus = filterPop.getAction(position).mTitle.toString().replace("体温", "");
                    }
                }
                // Every change except a repeated choice reloads the detail list with the updated
                // filters.
                initData();
            }
        });
        filterPop.show(name, 0);
    }

    public void showPopFormBottom() {
        popWin = new SelectorClassPopWin(mContext, ClassList, className);
        popWin.showAtLocation(findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);
        // Choosing a class resets both filter labels and their fields to all and the date to
        // today, then restarts at listRuleByDay. The rule label and ruleId are reset when that
        // response arrives.
        popWin.setOnSelectedListener((classname, classId) -> {
            mBind.tvClassName.setText(classname);
            mBind.TvGuize.setText("全部");
            mBind.tvWendu.setText("全部");
            ClassId = classId;
            this.className = classname;
            queryTime = dateToStr("yyyy-MM-dd");
            temperatureStatus = null;
            isTemperature = null;
            mPresenter.listRuleByDay((String) SPUtils.get(Constant.SCHOOLID, ""), dateToStr("yyyy-MM-dd"));

        });

    }

    /**
     * Handles message 1 by reloading the detail list and the summary, but only while the weak
     * reference to the activity is still set.
     */
    private class MyHandler extends Handler {
        Context context;
        WeakReference<CwreportActicity> weakReference;

        public MyHandler(CwreportActicity context) {
            this.context = context;
            weakReference = new WeakReference<CwreportActicity>(context);//弱引用
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference.get() != null) {
                switch (msg.what) {
                    case 1:
                        initData();
                        mPresenter.getTemperatureReportByClass(ClassId, queryTime, ruleId);
                        break;
                }
            }
        }
    }
}
