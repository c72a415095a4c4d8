/*
 * Robolectric tests, run after a signed-in base setup, that check three lists: system messages,
 * school notices and school news. They also check the share menu on the detail web page that a
 * notice or news row opens. The static helpers find the title bar and lay a RecyclerView out on a
 * tall fixed canvas, so that every loaded row becomes a child view. waitForRows polls those
 * laid-out rows until the expected count appears. ReleaseActivityTest imports layOut, titleBar and
 * waitForRows from here, so changing their signatures affects both files.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;
import com.ixvemex.teachers.im.activity.AddressBookActivity;
import com.ixvemex.teachers.mvp.model.WxshareMode;
import com.ixvemex.teachers.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** System messages, school notices with their page and its share menu, and school news. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListsTest extends SignedInTestBase {
    /** The screen's title bar, which the base screen puts above its layout. */
    static TitleBar titleBar(Activity screen) {
        // The content frame's first child is cast to a ViewGroup, and that group's first child is
        // cast to TitleBar, so any other view hierarchy throws ClassCastException here instead of
        // returning null.
        return (TitleBar) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** Lays the list out tall enough to show all its rows. */
    static void layOut(RecyclerView list) {
        // Both specs are EXACTLY, so the list is exactly 480 by 8000 pixels. Only rows that fit
        // get child views, and 8000 pixels leaves room for all twelve rows the tests expect, not
        // just a screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
    }

    /** The texts of view id in the list's rows as laid out, from the top. */
    static List<String> shown(RecyclerView list, int id) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        // getChildCount counts laid-out child views, not adapter items. Children without the id
        // view, such as a footer, are skipped by the null check, so the result holds only the
        // texts of real rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Waits for the list to show count rows, laying it out again so its load-more footer asks for the next page. */
    static List<String> waitForRows(RecyclerView list, int id, int count) {
        // Every poll runs shown, and so lays the list out again. After the condition holds, shown
        // runs once more, so the returned texts come from a fresh pass.
        waitFor(() -> shown(list, id).size() == count);
        return shown(list, id);
    }

    @Test
    public void systemMessagesPageInOrder() {
        signIn();
        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        // Twelve rows must appear before the titles are read. Checking indexes 0, 9 and 11
        // confirms the order holds beyond the first rows, through to the last one.
        List<String> titles = waitForRows(screen.findViewById(R.id.sys_recycler_view), R.id.tv_title, 12);
        assertEquals("平台将于本周六凌晨进行系统升级", titles.get(0));
        assertEquals("寒假期间服务安排", titles.get(9));
        assertEquals("欢迎使用教师端", titles.get(11));
        // The -1 default separates a missing key from a stored 0, so this passes only if opening
        // the list wrote a zero count.
        assertEquals(0, SPUtils.get("systemcount", -1));
    }

    @Test
    public void schoolNoticesPageInOrderAndOpenTheirPage() {
        signIn();
        SchoolInformActivity screen = Robolectric.buildActivity(SchoolInformActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.school_recycler_view);
        List<String> subjects = waitForRows(list, R.id.tv_title, 12);
        assertEquals("第十二周升旗仪式安排", subjects.get(0));
        assertEquals("开学典礼安排", subjects.get(11));

        // Child 1 is the second laid-out row. Its url and share title must match each other, which
        // shows the row's own item was used to build the intent.
        list.getChildAt(1).performClick();
        Intent page = waitForStart(screen);
        assertEquals(DetailWebviewActivity.class.getName(), page.getComponent().getClassName());
        String url = "https://static.cos.school-portal.example/prod_dist/notice/11.html";
        assertEquals(url, page.getStringExtra("url"));
        WxshareMode share = (WxshareMode) page.getSerializableExtra("share");
        assertEquals("关于开展消防安全演练的通知", share.getTitle());
        assertEquals(url, share.getUrl());
    }

    /**
     * performClick returns true only when a click listener ran, so the assertion fails if the menu
     * has no such action. Idling the main looper then runs work the action posted, such as the
     * toast, clipboard write or activity start, before the caller checks it.
     */
    private static void share(DetailWebviewActivity page, int action) {
        titleBar(page).getRightView().performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertTrue(menu.getContentView().findViewById(action).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageShareMenuSharesCopiesAndSendsToAFriend() {
        // The detail page is started directly from an intent carrying "url" and "share" extras, so
        // this test needs no sign-in and no list screen.
        WxshareMode share = new WxshareMode();
        share.setTitle("期中考试安排");
        share.setContent("<p>期中考试安排</p>");
        share.setUrl("https://static.cos.school-portal.example/prod_dist/notice/10.html");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DetailWebviewActivity.class)
                .putExtra("url", share.getUrl()).putExtra("share", share);
        DetailWebviewActivity page = Robolectric.buildActivity(DetailWebviewActivity.class, start).setup().get();
        // The shadow web view records the last URL passed to it, which proves the page loaded the
        // "url" extra.
        assertEquals(share.getUrl(), shadowOf((android.webkit.WebView) page.findViewById(R.id.m_webview)).getLastLoadedUrl());

        share(page, R.id.share_wx); // WeChat isn't installed here
        assertEquals("分享失败", toast());

        share(page, R.id.share_copy);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(share.getUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share(page, R.id.share_friend);
        // The friend action starts AddressBookActivity with fromType 1, and it carries the same
        // share object, checked here by its title.
        Intent friend = waitForStart(page);
        assertEquals(AddressBookActivity.class.getName(), friend.getComponent().getClassName());
        assertEquals(1, friend.getIntExtra("fromType", 0));
        assertEquals(share.getTitle(), ((WxshareMode) friend.getSerializableExtra("share")).getTitle());
    }

    @Test
    public void schoolNewsOpenTheirPage() {
        signIn();
        DynamicActivity screen = Robolectric.buildActivity(DynamicActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.DyRecyclerView);
        assertEquals(List.of("我校学生在市中小学生绘画比赛中获奖", "秋季运动会圆满落幕", "开学第一课：安全伴我行"),
                waitForRows(list, R.id.tv_intheme, 3));

        // Child 2 is the third and last news row, whose page is news/1.html.
        list.getChildAt(2).performClick();
        Intent page = waitForStart(screen);
        assertEquals(DetailWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://static.cos.school-portal.example/prod_dist/news/1.html", page.getStringExtra("url"));
        assertEquals("开学第一课：安全伴我行", ((WxshareMode) page.getSerializableExtra("share")).getTitle());
    }
}
