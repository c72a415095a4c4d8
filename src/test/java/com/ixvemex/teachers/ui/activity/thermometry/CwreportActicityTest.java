/*
 * Tests the temperature report screen for one class. open() logs a teacher in, stores the token
 * and school id, and passes the class list in the "mode" extra. settle() advances the main looper
 * 200 ms on each poll, so delayed reloads run. The summary and rows are then compared as shown
 * text. The helpers enter, pickDate and filter drive the entry dialog, the date picker and the
 * filter popups.
 */
package com.ixvemex.teachers.ui.activity.thermometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.ClassSelectorBean;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.model.LoginMode;
import com.ixvemex.teachers.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CwreportActicityTest extends AppTestBase {

    /** Logs 王丽 in and opens the screen as the me tab does, with her class 一年级1班. */
    private CwreportActicity open() {
        Map<String, Object> login = new HashMap<>();
        login.put("phone", "13800000001");
        login.put("password", "123456");
        login.put("loginType", "0");
        LoginMode mode = RetrofitHelper.getApiStores().getLogin(RetrofitHelper.buildRequestBody(login)).blockingFirst().getContent();
        SPUtils.put(Constant.TOKEN, mode.getToken());
        // The school id is stored alongside the token, so the screen starts with both.
        SPUtils.put(Constant.SCHOOLID, mode.getSchoolId());
        ClassSelectorBean bean = new ClassSelectorBean();
        bean.setClassId("c1");
        bean.setClassname("一年级1班");
        ArrayList<ClassSelectorBean> classes = new ArrayList<>(Arrays.asList(bean));
        // The screen gets its classes as an ArrayList extra under "mode", here holding only c1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CwreportActicity.class).putExtra("mode", classes);
        return Robolectric.buildActivity(CwreportActicity.class, intent).setup().get();
    }

    /** Waits while letting the screen's clock run, so delayed reloads and layout passes happen. */
    private static void settle(BooleanSupplier condition) {
        waitFor(() -> {
            // Advancing the clock on every poll lets delayed work and layout passes run between
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    private static View lastWindow() {
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        // The newest window root, for example a filter popup that has just opened.
        return WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String summary(CwreportActicity a) {
        View v = a.getWindow().getDecorView();
        // The summary reads unmeasured, normal, high, total and threshold in that order; for today
        // that is 未测温3人 0 0 3 高于37.3.
        return text(v, R.id.tv_no_tempera) + " " + text(v, R.id.tv_normal) + " " + text(v, R.id.tv_high) + " " + text(v, R.id.tv_total) + " " + text(v, R.id.tv_split2);
    }

    /** Each student row as its shown texts: name, rule, temperature or 未测温, and button or 正常. */
    private static List<String> rows(CwreportActicity a) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = a.findViewById(R.id.list_recycle);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children without a name view are skipped, so only student rows are counted.
            if (row.findViewById(R.id.tvName) == null) continue;
            StringBuilder s = new StringBuilder();
            for (int id : new int[] {R.id.tvName, R.id.TvGuize, R.id.tvWendu, R.id.tvNoceWen, R.id.tvResult, R.id.tvnormal}) {
                // Only visible views are joined, so a row shows either its temperature or 未测温, and
                // either its button or 正常.
                if (row.findViewById(id).getVisibility() == View.VISIBLE) s.append(s.length() > 0 ? " " : "").append(text(row, id));
            }
            rows.add(s.toString());
        }
        return rows;
    }

    private static final String TODAY = "未测温3人 0 0 3 高于37.3";
    private static final String[] UNMEASURED = {"陈子涵 晨检 未测温 录入体温", "林思远 晨检 未测温 录入体温", "赵雨桐 晨检 未测温 录入体温"};

    private static void await(CwreportActicity a, String summary, String... rows) {
        // The rows must match exactly and in child order, so a missing or extra student fails the
        // check.
        settle(() -> summary.equals(summary(a)) && Arrays.asList(rows).equals(rows(a)));
    }

    private static void enter(CwreportActicity a, String name, String temperature) {
        RecyclerView list = a.findViewById(R.id.list_recycle);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.tvName) != null && name.equals(text(row, R.id.tvName))) {
                assertTrue(row.findViewById(R.id.tvResult).performClick());
                // The latest dialog is the one opened by the row's entry button; EdTiwen takes the
                // typed temperature and Queding confirms it.
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((TextView) dialog.findViewById(R.id.EdTiwen)).setText(temperature);
                assertTrue(dialog.findViewById(R.id.Queding).performClick());
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void pickDate(CwreportActicity a, int year, int month, int day) {
        click(a, R.id.LinTimes);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = views(picker, NumberPicker.class);
        // The month wheel counts from zero, so May is set as 4.
        int[] values = {year, month - 1, day};
        for (int i = 0; i < 3; i++) {
            // turned one after the other, as a finger would, so each wheel's range follows the ones before it
            int before = wheels.get(i).getValue();
            wheels.get(i).setValue(values[i]);
            // NumberPicker.setValue does not notify listeners, so the change is reported by hand
            // with the old and new values.
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), before, values[i]);
        }
        clickText(picker, "确定");
    }

    private static void filter(CwreportActicity a, int id, String title) {
        click(a, id);
        // The filter button opens a popup, and the choice is made by tapping its visible title.
        clickText(lastWindow(), title);
    }

    @Test
    public void enteredTemperaturesChangeTheSummaryAndListAndTheHighOneIsWarned() {
        CwreportActicity a = open();
        await(a, TODAY, UNMEASURED);
        enter(a, "陈子涵", "50");
        // 50 is refused with a toast and the row stays unmeasured; only the next entry, 36.5, is
        // kept.
        settle(() -> "请输入正确的体温".equals(toast()));
        enter(a, "陈子涵", "36.5");
        await(a, "未测温2人 1 0 3 高于37.3", "陈子涵 晨检 36.5℃ 正常", "林思远 晨检 未测温 录入体温", "赵雨桐 晨检 未测温 录入体温");
        enter(a, "林思远", "38.0");
        // 38.0 is above the 37.3 threshold, so 林思远 counts as high and the row offers 异常复测.
        await(a, "未测温1人 1 1 3 高于37.3", "陈子涵 晨检 36.5℃ 正常", "林思远 晨检 38.0℃ 异常复测", "赵雨桐 晨检 未测温 录入体温");

        click(a, R.id.txt_add_book);
        WarningActivity w = Robolectric.buildActivity(WarningActivity.class, waitForStart(a)).setup().get();
        // The warning just raised is listed under today's date, ahead of the two seeded warnings.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<String> expected = Arrays.asList(today, "【异常】一年级1班 林思远 晨检体温38.0℃",
                "2024-05-21", "【异常】一年级2班 周可欣 午检体温37.5℃", "2024-05-20", "【异常】一年级1班 林思远 晨检体温37.8℃");
        settle(() -> {
            List<String> shown = new ArrayList<>();
            for (TextView v : views(w.findViewById(R.id.list_recycle), TextView.class)) {
                // Only the date headers and warning texts are collected, in the order they are
                // found.
                if (v.getId() == R.id.tv_header || v.getId() == R.id.Tvcontent) shown.add(v.getText().toString());
            }
            return expected.equals(shown);
        });
    }

    @Test
    public void theMeasuredStatusAndRuleFiltersShowTheRightStudents() {
        CwreportActicity a = open();
        await(a, TODAY, UNMEASURED); // today's answers are in before another day is asked for
        pickDate(a, 2024, 5, 20);
        String day = "未测温1人 1 1 3 高于37.3";
        await(a, day, "陈子涵 晨检 36.6℃ 正常", "林思远 晨检 37.8℃ 异常复测", "赵雨桐 晨检 未测温 录入体温");
        // The status and temperature filters combine, and neither changes the summary line.
        filter(a, R.id.Lingui, "已测温");
        await(a, day, "陈子涵 晨检 36.6℃ 正常", "林思远 晨检 37.8℃ 异常复测");
        filter(a, R.id.LinWendu, "体温异常");
        await(a, day, "林思远 晨检 37.8℃ 异常复测");
        filter(a, R.id.Lingui, "未测温");
        // 未测温 together with 体温异常 matches no one, so the list is empty.
        await(a, day);
        filter(a, R.id.LinWendu, "全部");
        await(a, day, "赵雨桐 晨检 未测温 录入体温");
        filter(a, R.id.LinRules, "午检");
        // Switching to 午检 reloads the day's summary: two students are unmeasured and one is
        // normal. The 未测温 filter still applies, so only those two are listed.
        await(a, "未测温2人 1 0 3 高于37.3", "陈子涵 午检 未测温 录入体温", "赵雨桐 午检 未测温 录入体温");
    }

    @Test
    public void aTemperatureEnteredWhileAnotherDayIsShownReloadsThatDaysSummary() {
        CwreportActicity a = open();
        await(a, TODAY, UNMEASURED);
        pickDate(a, 2024, 5, 20);
        String day = "未测温1人 1 1 3 高于37.3";
        await(a, day, "陈子涵 晨检 36.6℃ 正常", "林思远 晨检 37.8℃ 异常复测", "赵雨桐 晨检 未测温 录入体温");
        enter(a, "赵雨桐", "36.5"); // kept under the time it is entered, today
        TextView unmeasured = a.findViewById(R.id.tv_no_tempera);
        unmeasured.setText(""); // so the reload's arrival shows
        settle(() -> unmeasured.length() > 0);
        // The summary for the shown day is unchanged, since the entry counts for today.
        assertEquals(day, summary(a));
    }

    @Test
    public void aDayWithoutRulesShowsNoData() {
        CwreportActicity a = open();
        await(a, TODAY, UNMEASURED); // else today's loading dialog may open over the date picker
        pickDate(a, 2023, 12, 31);
        // The last day of 2023 has no rules, so the screen answers with the 暂无数据 toast.
        settle(() -> "暂无数据".equals(toast()));
    }
}
