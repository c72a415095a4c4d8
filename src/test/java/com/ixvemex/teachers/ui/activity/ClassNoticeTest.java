/*
 * Publishes a class notice to two classes and follows it through the notice list, its read details
 * and its withdrawal. The list screen starts the compose screen for a result. The test builds that
 * screen from the same intent, fills it in, and hands its result code back so the list loads
 * again. Publishing to two classes adds one row per class above the earlier notice. Withdrawing
 * removes just the row it was done from.
 */
package com.ixvemex.teachers.ui.activity;

import static com.ixvemex.teachers.ui.activity.NoticeListsTest.titleBar;
import static com.ixvemex.teachers.ui.activity.NoticeListsTest.waitForRows;
import static com.ixvemex.teachers.ui.activity.ReleaseActivityTest.chooseClasses;
import static com.ixvemex.teachers.ui.activity.ReleaseActivityTest.pause;
import static com.ixvemex.teachers.ui.activity.ReleaseActivityTest.pickPictures;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Class notices: publishing to two classes, who has read one, and withdrawing it. */
@RunWith(RobolectricTestRunner.class)
public class ClassNoticeTest extends SignedInTestBase {
    /** Opens the menu of the notice in that row and answers it. */
    private static View menu(RecyclerView list, int row) {
        // Each row's start image opens that notice's menu as a pop-up. getChildAt counts laid-out
        // children, so row is a position on screen.
        assertTrue(list.getChildAt(row).findViewById(R.id.img_start).performClick());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return menu.getContentView();
    }

    @Test
    public void publishedNoticeListsItsUnreadParentsAndCanBeWithdrawn() throws Exception {
        signIn();
        ClassInformActivity notices = Robolectric.buildActivity(ClassInformActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.class_recycler_view);
        // Before publishing, the list holds one earlier notice, sent by another teacher.
        waitForRows(list, R.id.class_name, 1); // 张伟's notice to 一年级1班

        // The title bar's right view opens the compose screen.
        titleBar(notices).getRightView().performClick();
        // The screen is started for a result so the list can reload when the result comes back.
        Intent compose = shadowOf(notices).getNextStartedActivityForResult().intent;
        // The type extra puts the compose screen in class notice mode.
        assertEquals("ClassInfo", compose.getStringExtra("type"));
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, compose).setup().get();
        type(release, R.id.ed_release_con, "周五下午三点开家长会，请准时参加。");
        chooseClasses(release, "一年级1班", "一年级2班");
        pause();
        click(release, R.id.btn_relase);
        // Publishing without a picture shows this toast, and the test goes on as though nothing
        // was sent.
        assertEquals(release.getString(R.string.t_release_pic), toast()); // a class notice needs its picture
        pickPictures(release, 1);
        pause();
        click(release, R.id.btn_relase);
        // The compose screen finishes once the publish has gone through.
        waitFor(release::isFinishing);
        // The two activities are built separately, so the result is handed back by hand.
        shadowOf(notices).receiveResult(compose, shadowOf(release).getResultCode(), null);

        assertEquals(List.of("一年级2班", "一年级1班", "一年级1班"), waitForRows(list, R.id.class_name, 3));
        // The unread counts line up with the class rows above: 3 for class two, 4 for class one, 2
        // for the earlier notice.
        assertEquals(List.of("3人未读", "4人未读", "2人未读"), waitForRows(list, R.id.tv_unread, 3));
        // The withdraw entry is hidden on the notice the signed-in teacher did not send.
        assertEquals(View.GONE, menu(list, 2).findViewById(R.id.tv_download).getVisibility()); // not hers to withdraw

        // The details entry starts the read details screen, which is built from the started
        // intent.
        menu(list, 1).findViewById(R.id.tv_Check_details).performClick();
        Intent detail = waitForStart(notices);
        ReadDetailsActivity readers = Robolectric.buildActivity(ReadDetailsActivity.class, detail).setup().get();
        // Names and phones come back in the same order, one per parent who has not read the
        // notice.
        assertEquals(List.of("陈建国", "刘芳", "林海", "孙丽华"), waitForRows(readers.findViewById(R.id.read_list), R.id.tv_parent_name, 4));
        assertEquals(List.of("13900000101", "13900000102", "13900000103", "13900000104"), waitForRows(readers.findViewById(R.id.read_list), R.id.tv_phone, 4));

        // Withdrawing asks for confirmation in a second pop-up, whose confirm button reuses the
        // tv_download id.
        menu(list, 1).findViewById(R.id.tv_download).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_download).performClick();
        waitFor(() -> notices.getString(R.string.t_del_success).equals(toast()));
        // Only row 1 (class one, 4 unread) goes. Class two's row from the same publish stays with
        // 3 unread, and the earlier notice keeps 2.
        assertEquals(List.of("一年级2班", "一年级1班"), waitForRows(list, R.id.class_name, 2));
        assertEquals(List.of("3人未读", "2人未读"), waitForRows(list, R.id.tv_unread, 2));
        assertEquals(Activity.RESULT_OK, shadowOf(release).getResultCode());
    }
}
