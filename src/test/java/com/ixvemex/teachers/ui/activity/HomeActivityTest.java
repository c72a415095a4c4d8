/*
 * Drives the teacher app under Robolectric from the login screen into HomeActivity and checks what
 * its two tabs show and start. Each test starts with login, which fills the password form, taps
 * login and builds HomeActivity from the intent LoginActivity started. The opened helper then
 * clicks a view and turns the next started intent back into a class. Changes that must come from
 * someone else, such as a notice from a second teacher, go straight through the API stores. The
 * saved token is restored afterwards, so the screen under test keeps its own session.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.im.activity.AddressBookActivity;
import com.ixvemex.teachers.im.activity.SearchActivity;
import com.ixvemex.teachers.im.chat.ChatActivity;
import com.ixvemex.teachers.ui.activity.health.HealthListAct;
import com.ixvemex.teachers.ui.activity.thermometry.CwreportActicity;
import com.ixvemex.teachers.utils.SPUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The app from its start: login, then the two tabs of HomeActivity and what they open. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestBase {

    /** Logs in through LoginActivity and opens the HomeActivity it starts. */
    private ActivityController<HomeActivity> login(String phone, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The account and password fields filled below are the suffixed ones; LoginActivityTest's
        // code login types into the unsuffixed fields without this tap.
        click(login, R.id.m_tv_password);
        type(login, R.id.m_edt_account2, phone);
        type(login, R.id.m_edt_password2, password);
        // Clicking the container toggles the box, so it is tapped only when unticked; tapping an
        // already ticked box would clear it and the screen would refuse the login.
        if (!((CheckBox) login.findViewById(R.id.checkBoxY)).isChecked()) {
            click(login, R.id.LincheckBox);
        }
        click(login, R.id.m_btn_login2);
        Intent home = waitForStart(login);
        // setup() runs create, start and resume, and visible() attaches the window so clicks and
        // layout behave as on a device.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home).setup().visible();
        // Tests only start once the name field is non-empty, so neither tab is inspected before
        // the user data has been shown.
        waitFor(() -> text(controller.get(), R.id.tv_user_name).length() > 0);
        return controller;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each call consumes one started intent, so calls can follow one another on the same activity.
     * When the click starts nothing, the failure names the view by its resource entry name.
     */
    private static Class<?> opened(Activity from, int id) {
        click(from, id);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened by " + from.getResources().getResourceEntryName(id), started);
        try {
            // The component's class name is turned into a Class so callers can compare classes
            // instead of strings.
            return Class.forName(started.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loginShowsTheTeacherOnTheMeTab() {
        HomeActivity home = login("13800000001", "123456").get();
        // The name, number and role fields are read after the me tab is selected.
        click(home, R.id.tv_tab_me);
        assertEquals("王丽", text(home, R.id.tv_user_name));
        assertEquals("E1001", text(home, R.id.tv_QQ));
        assertEquals("班主任老师", text(home, R.id.tv_role));
    }

    @Test
    public void onlyAHeadTeacherOpensTemperatureHealthAndAttendance() {
        // The second account is not a head teacher, yet the temperature entry is still shown to
        // it; only its tap is refused, with a toast.
        HomeActivity other = login("13800000002", "123456").get();
        assertEquals(View.VISIBLE, other.findViewById(R.id.reletive_cewen).getVisibility()); // 一年级1班 has thermometers, 二年级1班 none
        click(other, R.id.reletive_cewen);
        assertEquals("您不是班主任，无法查看测温报告", toast());
        click(other, R.id.relative_health);
        assertEquals("您不是班主任，无法使用此功能", toast());
        click(other, R.id.reletive_attendance);
        assertEquals("您不是班主任，无法查看班级考勤", toast());
        // None of the three refused taps started anything; getNextStartedActivity would otherwise
        // return the first of them.
        assertEquals(null, shadowOf(other).getNextStartedActivity());

        // Logging in again builds a fresh HomeActivity, and each opened call consumes the intent
        // of its own tap.
        HomeActivity head = login("13800000001", "123456").get();
        assertEquals(CwreportActicity.class, opened(head, R.id.reletive_cewen));
        assertEquals(HealthListAct.class, opened(head, R.id.relative_health));
        assertEquals(AttendanceActivity.class, opened(head, R.id.reletive_attendance));
    }

    @Test
    public void everyEntryOfBothTabsOpensItsScreen() {
        HomeActivity home = login("13800000001", "123456").get();
        // The scan entry is the only one that needs the camera; granting the permission first lets
        // its tap start an activity like the others.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // HashMap order is arbitrary, which is harmless because opened reads and consumes each
        // intent right after its own click.
        Map<Integer, Class<?>> entries = new HashMap<>();
        entries.put(R.id.re_person, PersonalActivity.class);
        entries.put(R.id.crad_setting, SettingActivity.class);
        entries.put(R.id.card_famliy, TeachClassaActivity.class);
        entries.put(R.id.reletive_disable, HaveClassActivity.class);
        entries.put(R.id.reletive_my_dt, MyDynamicActivity.class);
        entries.put(R.id.re_help, HelpFeedbackActivity.class);
        entries.put(R.id.reletive_homework, HomeWorkActivity.class);
        entries.put(R.id.img_zxing, ScanCodeActivity.class);
        entries.put(R.id.txt_add_book, AddressBookActivity.class);
        entries.put(R.id.tv_system, SystemMessageActivity.class);
        entries.put(R.id.tv_schoolinfo, SchoolInformActivity.class);
        entries.put(R.id.tv_classinfo, ClassInformActivity.class);
        entries.put(R.id.edit_search, SearchActivity.class);
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            assertEquals(entry.getValue(), opened(home, entry.getKey()));
        }

        ConversationListLayout conversations = ((ConversationLayout) home.findViewById(R.id.conversation_layout)).getConversationList();
        // Conversations arrive asynchronously, so the first row is clicked only once at least one
        // exists.
        waitFor(() -> conversations.getChildCount() > 0);
        conversations.getChildAt(0).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The chat intent is read from the application's shadow rather than the activity's, which
        // is where this start is recorded.
        assertEquals(ChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewClassNoticeRaisesTheBadgesUntilItsListIsOpened() throws Exception {
        ActivityController<HomeActivity> controller = login("13800000001", "123456");
        HomeActivity home = controller.get();
        // The badge must first be hidden, so its later appearance can only come from the notice
        // published below.
        waitFor(() -> home.findViewById(R.id.tv_message3).getVisibility() == View.GONE);

        // Thread.sleep passes real time, which idling the Robolectric looper would not; the notice
        // is published over a second after login.
        Thread.sleep(1100);
        publishClassNotice("13800000002", "c1", "明天下午开家长会");
        // The pause and resume cycle is what makes the screen query again; the badge is checked
        // only after it.
        controller.pause().resume();
        waitFor(() -> home.findViewById(R.id.tv_message3).getVisibility() == View.VISIBLE);
        assertEquals("1", text(home, R.id.tv_message3));
        // The total badge is the new class notice plus getCounts; with getCounts at 2 the badge
        // reads 3.
        assertEquals(String.valueOf(1 + home.getCounts()), text(home, R.id.tv_angle));

        assertEquals(ClassInformActivity.class, opened(home, R.id.tv_classinfo));
        // Robolectric does not run started activities, so the list screen is built here to let it
        // mark the notice read before HomeActivity resumes.
        Robolectric.buildActivity(ClassInformActivity.class).setup();
        controller.pause().resume();
        waitFor(() -> home.findViewById(R.id.tv_message3).getVisibility() == View.GONE);
    }

    /** Another teacher publishes a notice to a class through the server. */
    private static void publishClassNotice(String phone, String classId, String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("loginType", "0");
        body.put("password", "123456");
        // Logs in as the publishing teacher through the API to get that teacher's token.
        String token = RetrofitHelper.getApiStores().getLogin(RetrofitHelper.buildRequestBody(body)).blockingFirst().getContent().getToken();
        Map<String, Object> notice = new HashMap<>();
        notice.put("content", content);
        notice.put("picUrls", Arrays.asList("http://127.0.0.1/a.png"));
        notice.put("classIds", Arrays.asList(classId));
        // The stored token is swapped for the publisher's around the request and put back in
        // finally, so even a failed assertion leaves the signed-in teacher's session in place.
        String saved = (String) SPUtils.get(Constant.TOKEN, "");
        SPUtils.put(Constant.TOKEN, token);
        try {
            assertEquals(200, RetrofitHelper.getApiStores().publishNotice(RetrofitHelper.buildRequestBody(notice)).blockingFirst().getCode());
        } finally {
            SPUtils.put(Constant.TOKEN, saved);
        }
        // Idles the main looper so callbacks posted while publishing run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLongPressedConversationIsDeleted() {
        HomeActivity home = login("13800000001", "123456").get();
        ConversationListLayout conversations = ((ConversationLayout) home.findViewById(R.id.conversation_layout)).getConversationList();
        waitFor(() -> conversations.getChildCount() > 0);
        // Adapter items are counted, not child views, since only laid-out rows are children.
        int before = conversations.getAdapter().getItemCount();

        conversations.getChildAt(0).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().performClick();
        // Idling runs whatever the menu click posted before the count is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before - 1, conversations.getAdapter().getItemCount());
    }
}
