/*
 * Tests the quiet-time ("上课模式") screens. Before each test, a token comes straight from the login
 * API and is stored. open waits until HaveClassActivity has both class cards. rows reads each row
 * of a list as its texts joined by "|", and awaitRows polls until those strings match. The add
 * screen opens the time picker dialog, the repeat-day screen and the label screen. saveInto feeds
 * each sub-screen's result back into the add screen by hand. The tests cover adding and editing a
 * period, deleting one after a confirm, refusing bad input, and the fifteen-period cap.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.model.NotDisMode;
import com.ixvemex.teachers.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QuietTimeTest extends AppTestBase {

    /** 王丽 teaches 一年级1班 (no quiet times) and 一年级2班 (上午上课 on weekdays). */
    @Before
    public void logIn() {
        // The login call blocks on its first response, and the token is stored where the screens
        // read it, so every test starts signed in without going through the login UI.
        Map<String, Object> m = new HashMap<>();
        m.put("phone", "13800000001");
        m.put("password", "123456");
        m.put("loginType", "0");
        SPUtils.put(Constant.TOKEN, RetrofitHelper.getApiStores()
                .getLogin(RetrofitHelper.buildRequestBody(m)).blockingFirst().getContent().getToken());
    }

    /** The screen as the me tab starts it, once its two class cards are in. */
    private static ActivityController<HaveClassActivity> open() {
        ActivityController<HaveClassActivity> page = Robolectric.buildActivity(HaveClassActivity.class).setup();
        // The two cards are the teacher's two classes. The screen is ready only after both arrive.
        waitFor(() -> page.get().getMAdapter().getData().size() == 2);
        return page;
    }

    /** The row at position of a list, after a layout pass. */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // The list is laid out on every call so that a view holder exists for the position.
        // Without one, itemView would throw on null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of a list, each row's texts joined by "|". */
    private static List<String> rows(Activity activity, int list) {
        List<String> rows = new ArrayList<>();
        // This loops over adapter items, not child views, and each row is laid out and fetched by
        // row. An empty adapter gives an empty list.
        for (int i = 0; i < ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount(); i++) {
            List<String> texts = new ArrayList<>();
            for (TextView t : views(row(activity, list, i), TextView.class)) texts.add(t.getText().toString());
            rows.add(String.join("|", texts));
        }
        return rows;
    }

    private static void awaitRows(Activity activity, String... rows) {
        // Called with no strings, this waits for the period list to be empty.
        waitFor(() -> Arrays.asList(rows).equals(rows(activity, R.id.m_recycer_view)));
    }

    private static void pickTime(Activity a, int field, int hour, int minute) {
        click(a, field);
        // The latest dialog is the one the field's click opened. The first NumberPicker in it sets
        // the hour and the second sets the minute, then the confirm text is clicked.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = views(picker, NumberPicker.class);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        clickText(picker, "确定");
    }

    /** Starts the screen the activity asked for, with the activity's intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = waitForStart(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the title bar's right title (保存) and hands the screen's result back to from. */
    private static void saveInto(Activity screen, Activity from) {
        // The first TitleBar found in the screen carries the save action, and saving must finish
        // the screen. Passing the screen's own intent lets receiveResult match the request that
        // opened it.
        assertTrue(views(screen.getWindow().getDecorView(), TitleBar.class).get(0).getRightView().performClick());
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(screen.getIntent(),
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Picks the days at those rows of the repeat screen (0 = 每周日) and saves. */
    private static void chooseDays(QuietTimeAddActivity add, int... days) {
        click(add, R.id.re_repeat);
        RepeatActivity repeat = next(add, RepeatActivity.class);
        // Each number is a row position on the repeat screen, with 0 for Sunday. Calling with no
        // numbers saves an empty choice, which the refusal test uses.
        for (int day : days) assertTrue(row(repeat, R.id.rv_relase_list, day).performClick());
        saveInto(repeat, add);
    }

    private static void label(QuietTimeAddActivity add, String text) {
        click(add, R.id.re_info);
        QuietTimeAddInfoActivity info = next(add, QuietTimeAddInfoActivity.class);
        type(info, R.id.ed_info, text);
        saveInto(info, add);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aPeriodAddedShowsUnderItsClassAndEditingItsTimeChangesIt() {
        ActivityController<HaveClassActivity> page = open();
        HaveClassActivity a = page.get();
        awaitRows(a);
        click(a, R.id.btn_relase); // 编辑
        click(a, R.id.linear_add);
        QuietTimeAddActivity add = next(a, QuietTimeAddActivity.class);
        // With no scrolling, the add screen opens for the first card's class.
        assertEquals("一年级1班", text(add, R.id.tv_class_name));
        pickTime(add, R.id.tv_open_time, 8, 0);
        pickTime(add, R.id.tv_turn_time, 9, 30);
        chooseDays(add, 1, 3);
        // Days 1 and 3 are shown as the two weekday labels in picking order.
        assertEquals("每周一每周三", text(add, R.id.tv_repeat));
        label(add, "语文课");
        click(add, R.id.btn_relase);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        // The pause and resume cycle comes before the new row is awaited, so the list has to show
        // the saved period after the screen resumes.
        page.pause().resume();
        awaitRows(a, "08:00 - 09:30|语文课|每周一每周三");
        // The card texts are checked as well. The trailing "1" in the card string shows the change
        // on the card, since the same slot reads 0 for a card whose only period was deleted.
        assertEquals("一年级1班|班主任：王丽|学生证|3|上课模式|1", rows(a, R.id.tcard_gallview).get(0));

        // editing opens with the saved days and label, and saves the new end time
        assertTrue(row(a, R.id.m_recycer_view, 0).performClick());
        // Tapping the row opens the add screen in edit mode with the saved values. Only the end
        // time is changed before saving.
        QuietTimeAddActivity edit = next(a, QuietTimeAddActivity.class);
        assertEquals("08:00", text(edit, R.id.tv_open_time));
        assertEquals("每周一每周三", text(edit, R.id.tv_repeat));
        assertEquals("语文课", text(edit, R.id.tv_info));
        pickTime(edit, R.id.tv_turn_time, 10, 15);
        click(edit, R.id.btn_relase);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());

        page.pause().resume();
        awaitRows(a, "08:00 - 10:15|语文课|每周一每周三");
    }

    @Test
    public void theCentredClassShowsItsPeriodsAndOneIsDeletedAfterTheConfirm() {
        ActivityController<HaveClassActivity> page = open();
        HaveClassActivity a = page.get();
        RecyclerView gallery = a.findViewById(R.id.tcard_gallview);
        // Scrolling to card 1 and advancing the main looper clock by two seconds lets the smooth
        // scroll settle. The list below then shows the second class's weekday period.
        gallery.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        awaitRows(a, "08:00 - 11:30|上午上课|每周一每周二每周三每周四每周五");

        click(a, R.id.btn_relase); // 编辑
        assertTrue(row(a, R.id.m_recycer_view, 0).findViewById(R.id.iv_del).performClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickText(confirm.getWindow().getDecorView(), "确定");
        awaitRows(a);
        // After the delete, the second card's last field reads 0.
        assertEquals("一年级2班|语文：王丽|学生证|2|上课模式|0", rows(a, R.id.tcard_gallview).get(1));

        page.pause().resume();
        // After the resume, the second class's config list from the server is empty, so the delete
        // reached the server and not just the screen.
        waitFor(() -> a.getMAdapter().getData().get(1).getCardRemainConfigDtoList().isEmpty());
        awaitRows(a);
    }

    @Test
    public void anEndBeforeTheStartNoLabelOrNoDayIsRefused() {
        NotDisMode mode = new NotDisMode();
        mode.setClassId("c1");
        mode.setSchoolId("s1");
        QuietTimeAddActivity add = Robolectric.buildActivity(QuietTimeAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuietTimeAddActivity.class).putExtra("NotDisMode", mode)).setup().get();
        pickTime(add, R.id.tv_open_time, 9, 0);
        // An end of 8:00 before a start of 9:00 is the first refusal. Each later check fixes the
        // previous fault, so the order is time, then label, then days.
        pickTime(add, R.id.tv_turn_time, 8, 0);
        click(add, R.id.btn_relase);
        assertEquals("结束时间要大于开始时间", toast());

        pickTime(add, R.id.tv_turn_time, 10, 0);
        click(add, R.id.btn_relase);
        assertEquals("标签未填写", toast());

        label(add, "语文课");
        // Saving the repeat screen with nothing picked leaves no days chosen.
        chooseDays(add);
        click(add, R.id.btn_relase);
        assertEquals("最少选择一天", toast());
        // After every refusal the screen stays open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void aClassHoldingFifteenPeriodsTakesNoMore() {
        // Fifteen periods are added through the API for class c1 before the screen opens, which
        // fills the class to the limit.
        for (int i = 0; i < 15; i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("classId", "c1");
            m.put("schoolId", "s1");
            m.put("enclosureDesc", "第" + i + "节");
            m.put("notDisturbTime", "08:00-09:00-1111111");
            RetrofitHelper.getApiStores().addClassMuteTime(RetrofitHelper.buildRequestBody(m)).blockingFirst();
        }
        HaveClassActivity a = open().get();
        waitFor(() -> a.getTimeAdapter().getData().size() == 15);
        click(a, R.id.btn_relase); // 编辑
        click(a, R.id.linear_add);
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertTrue(views(full.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(t -> "每个班级最多添加15个上课模式".equals(t.getText().toString())));
        // At the limit, tapping add shows the limit dialog instead of starting the add screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
