/*
 * Checks the homework list and PublishJobActivity. The list shows newly published homework first
 * and stops paging after its last page, and the publish screen refuses a post that is missing a
 * class, a subject or its text. waitForRows lays the RecyclerView out at a fixed size on every
 * poll until the adapter holds the expected rows. chooseLast flings the wheel dialog to its last
 * entry and confirms it. The publish helper advances the main looper before tapping, so repeated
 * publish taps are not dropped as one tap.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;
import com.ixvemex.teachers.mvp.model.HomeWorkMode;
import com.ixvemex.teachers.ui.adapter.HomeWorkAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeWorkTest extends SignedInTestBase {

    /** The homework the list holds, once it has count rows; laying it out lets its footer ask for the next page. */
    private static List<HomeWorkMode.ResultBean> waitForRows(RecyclerView list, int count) {
        HomeWorkAdapter adapter = (HomeWorkAdapter) list.getAdapter();
        // Measuring inside the condition repeats layout on every poll, so rows that arrive later
        // are bound too; 480 by 8000 pixels is tall enough for every row in these tests to be a
        // child at once.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 8000);
            return adapter.getData().size() == count;
        });
        // Callers keep polling the returned list, so it is the adapter's own list rather than a
        // copy taken here.
        return adapter.getData();
    }

    /** Opens the wheel of classes or subjects, turns it to its last item and confirms. */
    private static void chooseLast(PublishJobActivity screen, int field) {
        // The dialog already showing is remembered so the wait below ignores it and only accepts
        // the newly opened wheel.
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen, field);
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog wheel = ShadowDialog.getLatestDialog();
        View loop = wheel.findViewById(R.id.loopView);
        long t = SystemClock.uptimeMillis();
        // A drag from y 500 to y -5000 within 100 ms scrolls far past the end, leaving the last
        // item selected whatever the item count.
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, -5000, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, -5000, 0));
        assertTrue(wheel.findViewById(R.id.btn_ok).performClick());
        // Confirming closes the wheel; a dialog still showing would mean the choice was not
        // accepted.
        assertFalse(wheel.isShowing());
    }

    /** Taps publish a second after the last tap, so the screen takes it for a new tap. */
    private static void publish(PublishJobActivity screen) {
        // Two seconds of looper time also move SystemClock forward, which is the clock the
        // screen's tap check sees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(screen, R.id.btn_relase);
    }

    @Test
    public void publishedHomeworkComesFirstInTheList() {
        signIn();
        ActivityController<HomeWorkActivity> controller = Robolectric.buildActivity(HomeWorkActivity.class).setup();
        HomeWorkActivity home = controller.get();
        RecyclerView list = home.findViewById(R.id.homework_recycler_view);
        assertEquals("抄写第12课生字，每个两遍，并组词。", waitForRows(list, 10).get(0).getContent());

        // The title bar is the first child of the content root; its right view starts
        // PublishJobActivity for a result.
        ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        ((TitleBar) root.getChildAt(0)).getRightView().performClick();
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        // Robolectric does not launch started activities, so the publish screen is built from the
        // captured intent.
        PublishJobActivity publish = Robolectric.buildActivity(PublishJobActivity.class, intent).setup().get();
        chooseLast(publish, R.id.tv_class_name);
        assertEquals("一年级2班", ((TextView) publish.findViewById(R.id.tv_class_name)).getText().toString());
        chooseLast(publish, R.id.tv_subjects);
        assertEquals("英语", ((TextView) publish.findViewById(R.id.tv_subjects)).getText().toString());
        type(publish, R.id.ed_release_con, "背诵第三单元的单词。");
        publish(publish);
        waitFor(publish::isFinishing);
        assertEquals("发布成功", toast());

        // Resuming reloads the list; the first row is then polled until the new homework has
        // replaced the old first entry.
        controller.pause().resume();
        List<HomeWorkMode.ResultBean> rows = waitForRows(list, 10);
        waitFor(() -> "背诵第三单元的单词。".equals(rows.get(0).getContent()));
        assertEquals("英语", rows.get(0).getSubject());
        assertEquals("一年级2班", rows.get(0).getClassName());
    }

    @Test
    public void pagingStopsAtTheLastPage() {
        signIn();
        HomeWorkActivity home = Robolectric.buildActivity(HomeWorkActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.homework_recycler_view);
        // Twelve rows exist only once the layout inside waitForRows has made the list fetch a
        // second page.
        List<HomeWorkMode.ResultBean> rows = waitForRows(list, 12);
        assertEquals("读一读课文《四个太阳》，说说你想画一个什么颜色的太阳。", rows.get(11).getContent());

        // The second page is the last: its footer asks for no third.
        assertEquals("没有更多了", ((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void publishingWithoutClassSubjectOrTextIsRefused() {
        signIn();
        // Built without an intent, the screen starts with no class and no subject chosen.
        PublishJobActivity screen = Robolectric.buildActivity(PublishJobActivity.class).setup().get();
        publish(screen);
        assertEquals("请选择班级", toast());
        // The subject wheel depends on the class, so it refuses to open before a class is chosen.
        click(screen, R.id.tv_subjects);
        assertEquals("请先选择班级", toast());

        chooseLast(screen, R.id.tv_class_name);
        publish(screen);
        assertEquals("请选择科目", toast());

        chooseLast(screen, R.id.tv_subjects);
        // Text made only of spaces is refused the same way as empty text.
        type(screen, R.id.ed_release_con, "   ");
        publish(screen);
        assertEquals("请输入作业内容", toast());
        // None of the refused taps finished the screen.
        assertFalse(screen.isFinishing());
    }
}
