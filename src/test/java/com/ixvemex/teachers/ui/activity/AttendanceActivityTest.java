/*
 * Drives the attendance screen over the school server's records for two classes. open logs in,
 * stores the token and school id, and starts the screen with the class list extra. pickDate works
 * the date dialog's three wheels. figures and rows read the counters, the pie and the adapter into
 * strings. await polls until both match, because answers arrive from the network thread. The tests
 * cover a day with records, a day without, the status chips and a class switch.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.ClassSelectorBean;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.model.AttendanceMode;
import com.ixvemex.teachers.mvp.model.LoginMode;
import com.ixvemex.teachers.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AttendanceActivityTest extends AppTestBase {

    /** Logs 王丽 in and opens the screen as the me tab does, with two of her classes. */
    private AttendanceActivity open() {
        // This login does not sign in to chat. The screen needs only the token and the school id.
        Map<String, Object> login = new HashMap<>();
        login.put("phone", "13800000001");
        login.put("password", "123456");
        login.put("loginType", "0");
        LoginMode mode = RetrofitHelper.getApiStores().getLogin(RetrofitHelper.buildRequestBody(login)).blockingFirst().getContent();
        SPUtils.put(Constant.TOKEN, mode.getToken());
        SPUtils.put(Constant.SCHOOLID, mode.getSchoolId());
        ArrayList<ClassSelectorBean> classes = new ArrayList<>();
        // Each pair is a class id and its name. The first class is the one shown when the screen
        // opens.
        for (String[] c : new String[][] {{"c1", "一年级1班"}, {"c2", "一年级2班"}}) {
            ClassSelectorBean bean = new ClassSelectorBean();
            bean.setClassId(c[0]);
            bean.setClassname(c[1]);
            classes.add(bean);
        }
        // An ArrayList is Serializable, so the list travels under "mode" through putExtra's
        // Serializable overload.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class).putExtra("mode", classes);
        return Robolectric.buildActivity(AttendanceActivity.class, intent).setup().get();
    }

    private static void pickDate(AttendanceActivity a, int year, int month, int day) {
        // Tapping the date text opens a dialog, and the newest dialog is taken as the picker.
        click(a, R.id.tv_turn_time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = views(picker, NumberPicker.class);
        // The dialog's number pickers are the year, month and day wheels, in that order.
        assertEquals(3, wheels.size());
        wheels.get(0).setValue(year);
        // The month wheel is set to month - 1. For example, May (5) is set as 4, and the screen
        // then shows 05.
        wheels.get(1).setValue(month - 1);
        wheels.get(2).setValue(day);
        // The dialog's confirm button is found by its text.
        clickText(picker, "确定");
    }

    /** The four counters, the pie's slices and its centre text, as one string. */
    private static String figures(AttendanceActivity a) {
        StringBuilder s = new StringBuilder();
        // Each of the four counters is followed by one space.
        for (int id : new int[] {R.id.tv_meter_one, R.id.tv_meter_two, R.id.tv_meter_three, R.id.tv_meter_four}) {
            s.append(((TextView) a.findViewById(id)).getText()).append(' ');
        }
        PieChart chart = a.findViewById(R.id.PieChart);
        // Before the first answer the chart has no data, so only the counters are read.
        if (chart.getData() != null) {
            PieDataSet set = chart.getData().getDataSet();
            // Slice values are rounded to whole numbers. Line breaks in the centre text become
            // spaces, so "3\n总人数" reads "3 总人数".
            for (int i = 0; i < set.getEntryCount(); i++) s.append(Math.round(set.getEntryForIndex(i).getValue())).append(' ');
            s.append(chart.getCenterText().toString().replace('\n', ' '));
        }
        return s.toString();
    }

    private static List<String> rows(AttendanceActivity a) {
        List<String> rows = new ArrayList<>();
        // Rows come from the adapter's data, not its views, so a status filter shows up as a
        // shorter data list.
        for (AttendanceMode.ResultBean r : a.mAdapter.getData()) rows.add(r.getStudentName() + " " + r.getAttendanceResult());
        return rows;
    }

    private static void await(AttendanceActivity a, String figures, String... rows) {
        // Both strings must match on the same pass. waitFor idles the looper between tries and
        // fails after ten seconds.
        waitFor(() -> figures.equals(figures(a)) && Arrays.asList(rows).equals(rows(a)));
    }

    @Test
    public void aDayShowsTheClassStatisticsPieAndRecords() {
        AttendanceActivity a = open();
        pickDate(a, 2024, 5, 20);
        // Three students: one normal, one late, none leaving early, one abnormal. That gives
        // counters 1 1 0 1, the same four pie slices, and 3 as the centre total.
        await(a, "1 1 0 1 1 1 0 1 3 总人数", "陈子涵 正常", "林思远 迟到", "赵雨桐 异常");
        // The picked date shows with dots and a zero-padded month and day.
        assertEquals("2024.05.20", ((TextView) a.findViewById(R.id.tv_turn_time)).getText().toString());
    }

    @Test
    public void aDayWithoutRecordsShowsZerosAndAnEmptyList() {
        AttendanceActivity a = open();
        // Without a picked date, the screen's first request finds no records, so all eight figures
        // are 0.
        await(a, "0 0 0 0 0 0 0 0 0 总人数");
        // The empty state is a text view inside the list's view tree, matched by the screen's own
        // string.
        assertTrue(views(a.findViewById(R.id.list_recycle), TextView.class).stream()
                .anyMatch(v -> a.getString(R.string.empty_acttdance).equals(v.getText().toString())));
    }

    @Test
    public void theStatusFilterShowsOnlyThatStatusUntilTheDateChanges() {
        AttendanceActivity a = open();
        pickDate(a, 2024, 5, 20);
        await(a, "1 1 0 1 1 1 0 1 3 总人数", "陈子涵 正常", "林思远 迟到", "赵雨桐 异常");
        RecyclerView chips = a.findViewById(R.id.seletor_recyc_view);
        // A status chip narrows only the list. The counters and the pie keep the whole day's
        // numbers.
        clickText(chips, "迟到");
        await(a, "1 1 0 1 1 1 0 1 3 总人数", "林思远 迟到");
        clickText(chips, "早退");
        // No one left early that day, so the list empties while the figures stay.
        await(a, "1 1 0 1 1 1 0 1 3 总人数");

        // A new date drops the chip filter, and all three students come back.
        pickDate(a, 2024, 5, 21);
        // Two normal, none late, one leaving early, none abnormal, out of 3.
        await(a, "2 0 1 0 2 0 1 0 3 总人数", "陈子涵 正常", "林思远 正常", "赵雨桐 早退");
    }

    @Test
    public void switchingClassAsksAgainForTheSameDay() {
        AttendanceActivity a = open();
        pickDate(a, 2024, 5, 21);
        await(a, "2 0 1 0 2 0 1 0 3 总人数", "陈子涵 正常", "林思远 正常", "赵雨桐 早退");
        // Tapping the current class name opens the class choice in a window of its own.
        clickText(a.getWindow().getDecorView(), "一年级1班");
        // The last root view registered is the newest window, which is the class choice.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        clickText(WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]), "一年级2班");
        // Class two has two students on the same day: one late and one normal.
        await(a, "1 1 0 0 1 1 0 0 2 总人数", "黄一鸣 迟到", "周可欣 正常");
    }
}
