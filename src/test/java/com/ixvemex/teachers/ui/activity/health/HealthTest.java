/*
 * Tests the health reporting screens against the test server, namely the task list, publish and
 * edit, report detail, student detail and task detail. Before each test, a head teacher logs in.
 * Some tasks are seeded directly through the API with publish, and the server's own first page is
 * read back with table. Window views are measured and laid out by hand so RecyclerViews create
 * their rows. Visible texts are then gathered depth-first and compared as single strings. When the
 * publish screen finishes, its result is handed back to the list by returnTo.
 */
package com.ixvemex.teachers.ui.activity.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.model.HealthListMode;
import com.ixvemex.teachers.ui.adapter.HealthHasCommitDetailAdapter;
import com.ixvemex.teachers.ui.adapter.HealthNoCommitDetailAdapter;
import com.ixvemex.teachers.ui.adapter.HealthReportAdapter;
import com.ixvemex.teachers.ui.adapter.HealthReportDetailAdapter;
import com.ixvemex.teachers.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HealthTest extends AppTestBase {
    /**
     * Computed once as an ISO date (yyyy-MM-dd); tasks published for this date are shown as not
     * yet started.
     */
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    private static void logIn(String phone) {
        Map<String, Object> m = new HashMap<>();
        m.put("phone", phone);
        m.put("password", "123456");
        m.put("loginType", "0");
        // blockingFirst waits for the login answer, and its token replaces what is stored under
        // Constant.TOKEN, so calling this again switches the signed-in teacher.
        SPUtils.put(Constant.TOKEN, RetrofitHelper.getApiStores()
                .getLogin(RetrofitHelper.buildRequestBody(m)).blockingFirst().getContent().getToken());
    }

    /** 王丽, head teacher of 一年级1班, whose seed task of 2024-05-06 two of three students reported. */
    @Before
    public void headTeacher() {
        logIn("13800000001");
    }

    /** Publishes a task to 一年级1班 straight through the server, asking for the pictures flagged "1". */
    private static void publish(String title, String date, String xingcheng, String jiankang, String hesuan) {
        Map<String, Object> m = new HashMap<>();
        // The classId c1 is the head teacher's class, the same class the list rows name as 一年级1班.
        m.put("classId", "c1");
        m.put("title", title);
        m.put("contents", "请家长按时上报。");
        m.put("publishTime", date);
        // Each of the three flags is "1" to ask for that picture and "0" not to; they are stored
        // and shown back in the order xingcheng, jiankang, hesuan.
        m.put("xingcheng", xingcheng);
        m.put("jiankang", jiankang);
        m.put("hesuan", hesuan);
        RetrofitHelper.getApiStores().publishHealth(RetrofitHelper.buildRequestBody(m)).blockingFirst();
    }

    /** The server's first page of the teacher's tasks. */
    private static List<HealthListMode.ResultBean> table() {
        Map<String, Object> m = new HashMap<>();
        // This asks for page 1 with 10 per page, so at most ten tasks come back.
        m.put("pageNo", 1);
        m.put("pageSize", "10");
        return RetrofitHelper.getApiStores().getTeacherHealthTable(RetrofitHelper.buildRequestBody(m)).blockingFirst().getContent().getResult();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static HealthListAct list(int tasks) {
        HealthListAct list = Robolectric.buildActivity(HealthListAct.class).setup().get();
        // The list loads asynchronously, so this waits until the adapter holds exactly the
        // expected number of tasks.
        waitFor(() -> tasks(list).size() == tasks);
        return list;
    }

    private static List<HealthListMode.ResultBean> tasks(HealthListAct list) {
        return ((HealthReportAdapter) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    /** Lays the screen out on a phone-sized window, so its lists and pages make their rows. */
    private static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Measures the window at an exact 1080 by 1920 and lays it out. Without this,
        // RecyclerViews create no view holders and findViewHolderForAdapterPosition returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static View row(Activity a, RecyclerView list, int position) {
        layout(a);
        // Layout happens first so the holder for this position exists; a position off the laid-out
        // area would still give null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View taskRow(HealthListAct list, int position) {
        return row(list, list.findViewById(R.id.recycler_view), position);
    }

    private static List<TextView> textViews(View root) {
        List<TextView> found = new ArrayList<>();
        // A view that is not VISIBLE drops its whole subtree, so texts inside hidden containers
        // are never counted.
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root instanceof TextView) found.add((TextView) root);
        if (root instanceof ViewGroup) {
            // Children are visited in index order after their parent, so texts come out in the
            // order they appear in the layout tree.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(textViews(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    /** The shown texts under root, in layout order. */
    private static String texts(View root) {
        StringBuilder s = new StringBuilder();
        for (TextView v : textViews(root)) {
            // Empty texts are skipped, and a single space separates the rest, which is the form
            // the expected strings use.
            if (v.getText().length() > 0) s.append(s.length() == 0 ? "" : " ").append(v.getText());
        }
        return s.toString();
    }

    private static TextView withText(View root, String text) {
        for (TextView v : textViews(root)) {
            if (text.equals(v.getText().toString())) return v;
        }
        // Fails the test when no visible TextView holds exactly this text.
        throw new AssertionError("no " + text);
    }

    /** Taps a task's "more" and answers the menu it opens. */
    private static View menu(HealthListAct list, int position) {
        assertTrue(taskRow(list, position).findViewById(R.id.more).performClick());
        // The tapped "more" opens a new window; the last registered root is taken as that menu's
        // view.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
    }

    /** Hands the publish screen's result back to the list, as the system does when it finishes. */
    private static void returnTo(HealthListAct list, Intent request, PublishHealthAct publish) {
        // The result is read only after the publish screen is finishing, so the code and intent it
        // set are final. They are then delivered with the original request intent, as the system
        // would do.
        waitFor(publish::isFinishing);
        ShadowActivity result = shadowOf(publish);
        shadowOf(list).receiveResult(request, result.getResultCode(), result.getResultIntent());
    }

    @Test
    public void aPublishedTaskAppearsWithAllItsClassNotYetReported() {
        // The list starts with one seeded task.
        HealthListAct list = list(1);
        assertTrue(withText(list.getWindow().getDecorView(), "发布").performClick());
        Intent request = waitForStart(list);
        PublishHealthAct publish = open(PublishHealthAct.class, request);
        waitFor(() -> ((RecyclerView) publish.findViewById(R.id.rv_class)).getAdapter().getItemCount() == 1);
        type(publish, R.id.et_title, "周一晨检健康上报");
        type(publish, R.id.et_content, "请上传孩子当天的健康码。");
        click(publish, R.id.xc_label);
        click(publish, R.id.hs_label);
        // The content 请上传孩子当天的健康码。 is 12 characters, which gives 12 of the 200 allowed.
        assertEquals("12/200", ((TextView) publish.findViewById(R.id.tv_count)).getText().toString());
        click(publish, R.id.tv_publish);
        returnTo(list, request, publish);

        waitFor(() -> tasks(list).size() == 2);
        HealthListMode.ResultBean task = tasks(list).get(0);
        // A freshly published task lists all three students of the class as not yet reported.
        assertEquals(Arrays.asList("陈子涵", "林思远", "赵雨桐"), task.getNoCommitDetail());
        assertEquals("0 1 0", task.getXingcheng() + " " + task.getJiankang() + " " + task.getHesuan());
        // The row reads as creation time, title, status, the ··· menu, class, reported count,
        // unreported count and report date.
        assertEquals(task.getCreateTime() + " 周一晨检健康上报 进行中 ··· 一年级1班 已上报 0 未上报 3 上报日期 " + LocalDate.now(),
                texts(taskRow(list, 0)));
    }

    @Test
    public void editingATaskNotYetStartedChangesItsTitleOnTheServerAndInTheList() {
        publish("周五体温上报", TOMORROW, "0", "1", "0");
        HealthListAct list = list(2);
        // The newest task is still to start, so its menu offers 编辑.
        assertTrue(withText(menu(list, 0), "编辑").performClick());
        Intent request = waitForStart(list);
        PublishHealthAct edit = open(PublishHealthAct.class, request);
        // The edit screen fills in the task asynchronously, so the test waits for the title before
        // checking the date.
        waitFor(() -> "周五体温上报".equals(((TextView) edit.findViewById(R.id.et_title)).getText().toString()));
        assertEquals(TOMORROW, ((TextView) edit.findViewById(R.id.tv_date)).getText().toString());
        type(edit, R.id.et_title, "周五健康码上报");
        click(edit, R.id.tv_publish);
        returnTo(list, request, edit);

        assertTrue(texts(taskRow(list, 0)).contains(" 周五健康码上报 未开始 "));
        assertEquals(2, tasks(list).size());
        // The server's first task now carries the new title, while the picture flags stay as
        // published.
        assertEquals("周五健康码上报", table().get(0).getTitle());
        assertEquals("0 1 0", table().get(0).getXingcheng() + " " + table().get(0).getJiankang() + " " + table().get(0).getHesuan());
    }

    @Test
    public void deletingATaskRemovesItAndAnEndedTaskOffersNoEdit() {
        HealthListAct list = list(1);
        View menu = menu(list, 0);
        // The seeded task's menu shows only 删除, with no edit entry.
        assertEquals("删除", texts(menu));
        assertTrue(withText(menu, "删除").performClick());

        waitFor(() -> tasks(list).isEmpty());
        // Once the list is empty, the laid-out screen shows the empty_health text.
        assertTrue(texts(layout(list)).contains(list.getString(R.string.empty_health)));
        assertTrue(table().isEmpty());
    }

    @Test
    public void anEmptyLaterPageKeepsTheTasksShown() {
        // Ten new tasks plus the seeded one make eleven, one more than the first page of ten
        // holds.
        for (int i = 1; i <= 10; i++) publish("第" + i + "次上报", TOMORROW, "0", "1", "0");
        HealthListAct list = list(10);
        Map<String, Object> m = new HashMap<>();
        m.put("id", table().get(0).getId()); // deleted elsewhere: the server's tasks now fill one page
        RetrofitHelper.getApiStores().deleteHealth(RetrofitHelper.buildRequestBody(m)).blockingFirst();

        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> {
            // Each poll scrolls to the last row to make the list ask for the next page. Polling
            // stops when the row count changes or the footer reads 没有更多了.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return tasks(list).size() != 10 || texts(layout(list)).endsWith("没有更多了");
        });
        // The empty second page leaves the ten tasks from page one in place.
        assertEquals(10, tasks(list).size());
    }

    @Test
    public void aReportListsWhoReportedAndWhoNotAndAStudentsReportShowsTheirPictures() {
        HealthListAct list = list(1);
        assertTrue(taskRow(list, 0).performClick());
        ReportDetailAct report = open(ReportDetailAct.class, waitForStart(list));
        layout(report);
        TabLayout tabs = report.findViewById(R.id.tablayout);
        // The tab titles carry the counts: two students reported and one did not.
        assertEquals("已上报 (2)", tabs.getTabAt(0).getText().toString());
        assertEquals("未上报 (1)", tabs.getTabAt(1).getText().toString());
        ViewPager pager = report.findViewById(R.id.viewpager);
        RecyclerView reported = null;
        RecyclerView missing = null;
        // The pages are told apart by their adapter type rather than by pager position.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView rv = pager.getChildAt(i).findViewById(R.id.recycler_view);
            if (rv.getAdapter() instanceof HealthHasCommitDetailAdapter) reported = rv;
            if (rv.getAdapter() instanceof HealthNoCommitDetailAdapter) missing = rv;
        }
        // The reported list's parent also holds the column headers, so those come first in the
        // texts.
        assertEquals("学生 上报人 提交时间 陈子涵 刘芳 2024-05-06 07:20 赵雨桐 孙丽华 2024-05-06 08:02", texts((View) reported.getParent()));
        assertEquals("林思远", texts(missing));
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        assertTrue(row(report, reported, 0).performClick());
        HealthReportDetailAct student = open(HealthReportDetailAct.class, waitForStart(report));
        assertEquals("〈 返回 信息上报详情 学生姓名 陈子涵 信息上报：刘芳 提交时间：2024-05-06 07:20:45 行程卡截图 健康码截图 核酸检测报告", texts(layout(student)));
        RecyclerView hesuan = student.findViewById(R.id.rv_hesuan);
        // The nucleic test list holds the two stored picture paths of this student.
        assertEquals(Arrays.asList("health/st101-hs-1.png", "health/st101-hs-2.png"), ((HealthReportDetailAdapter) hesuan.getAdapter()).getData());
        // After layout, both pictures have rows.
        assertEquals(2, hesuan.getChildCount());
        assertTrue(hesuan.getChildAt(1).performClick());
        assertEquals(View.VISIBLE, student.findViewById(R.id.image_watcher).getVisibility());
    }

    @Test
    public void aTaskNotYetStartedHasNoListsAndItsDetailNumbersOnlyTheAskedPictures() {
        // The flags 0 1 1 ask for the health code and nucleic test only, so the detail numbers
        // those two as 1 and 2 and leaves out the trip picture.
        publish("下周返校上报", TOMORROW, "0", "1", "1");
        HealthListAct list = list(2);
        assertTrue(taskRow(list, 0).performClick());
        ReportDetailAct report = open(ReportDetailAct.class, waitForStart(list));
        // A task not yet started shows the not-started block instead of the report lists.
        assertEquals(View.VISIBLE, report.findViewById(R.id.ll_not_start).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.rl_detail).getVisibility());

        click(report, R.id.tv_detail);
        HealthDetailAct detail = open(HealthDetailAct.class, waitForStart(report));
        assertEquals("〈 返回 任务详情 下周返校上报 请家长按时上报。 1.上传健康码截图 " + detail.getString(R.string.t_health_tip_jiankang)
                + " 2.上传核酸检测报告 " + detail.getString(R.string.t_health_tip_hesuan), texts(layout(detail)));
    }

    @Test
    public void publishingWithoutATitleOrWithoutAClassIsRefused() {
        // An empty intent opens the screen for a new task rather than an edit.
        PublishHealthAct publish = open(PublishHealthAct.class, new Intent());
        waitFor(() -> ((RecyclerView) publish.findViewById(R.id.rv_class)).getAdapter().getItemCount() == 1);
        type(publish, R.id.et_content, "请上传孩子当天的健康码。");
        click(publish, R.id.tv_publish);
        assertEquals("请输入健康上报的标题", toast());

        // The second teacher has no class. The wait below lets that screen's loading dialog close
        // before typing starts.
        logIn("13800000002");
        PublishHealthAct noClass = open(PublishHealthAct.class, new Intent());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(noClass, R.id.et_title, "周一晨检健康上报");
        type(noClass, R.id.et_content, "请上传孩子当天的健康码。");
        click(noClass, R.id.tv_publish);
        assertEquals("请选择待发布到的班级", toast());
        // A refused publish leaves both screens open.
        assertTrue(!noClass.isFinishing() && !publish.isFinishing());
    }
}
