/*
 * Exercises MyDynamicActivity, the list of a person's posts, against the test server. List helpers
 * come from NoticeListsTest and publishing helpers from ReleaseActivityTest. myPosts signs in,
 * stores the user id and name, and waits until the list shows the given number of rows. choose,
 * comments and answer drive a row's pop-up, read its comment lines and press dialog buttons by
 * their text. After each change on screen the tests also query the server through onServer, so
 * they check both what the list shows and what was stored.
 */
package com.ixvemex.teachers.ui.activity;

import static com.ixvemex.teachers.ui.activity.NoticeListsTest.layOut;
import static com.ixvemex.teachers.ui.activity.NoticeListsTest.shown;
import static com.ixvemex.teachers.ui.activity.NoticeListsTest.titleBar;
import static com.ixvemex.teachers.ui.activity.NoticeListsTest.waitForRows;
import static com.ixvemex.teachers.ui.activity.ReleaseActivityTest.chooseClasses;
import static com.ixvemex.teachers.ui.activity.ReleaseActivityTest.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;
import com.ixvemex.teachers.bean.SpaceListBean;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.im.contact.FriendProfileActivity;
import com.ixvemex.teachers.utils.SPUtils;
import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** The class circle: my posts and another person's, likes, comments, deleting comments and posts. */
@RunWith(RobolectricTestRunner.class)
public class MyDynamicActivityTest extends SignedInTestBase {
    /**
     * Texts of the two seeded posts, shown in this order when no new post is added.
     */
    private static final String RAISING = "一年级1班今天的升旗仪式，孩子们站得笔直。";
    private static final String PLAY = "一年级2班的语文课本剧排练。";

    /** 王丽 signed in, with the id and name LoginActivity keeps. */
    private RecyclerView myPosts(int count) {
        signIn();
        SPUtils.put(Constant.USERID, "1001");
        SPUtils.put(Constant.USERNAME, "王丽");
        RecyclerView list = Robolectric.buildActivity(MyDynamicActivity.class).setup().get().findViewById(R.id.list_recycle);
        waitForRows(list, R.id.tv_content, count);
        return list;
    }

    /** 王丽's posts as the server keeps them. */
    private static List<SpaceListBean.ListBean> onServer() {
        Map<String, Object> body = new HashMap<>();
        // Only the first page of ten is fetched, which holds every post these tests look up.
        body.put("pageNo", "1");
        body.put("pageSize", "10");
        return RetrofitHelper.getApiStores().queryMyDynamic(RetrofitHelper.buildRequestBody(body)).blockingFirst().getContent().getList();
    }

    /** Row i's more button, then the pop-up's choice id; answers the pop-up's like text before the tap. */
    private static String choose(RecyclerView list, int i, int id) {
        // The list is laid out first so row i is a bound child view.
        layOut(list);
        assertTrue(list.getChildAt(i).findViewById(R.id.iv_edit).performClick());
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Read before the click so the caller learns which action the tap performed, a like or an
        // unlike.
        String like = ((TextView) pop.getContentView().findViewById(R.id.tv_praise)).getText().toString();
        assertTrue(pop.getContentView().findViewById(id).performClick());
        // Idling lets the request the choice started finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return like;
    }

    /** The comment lines under row i. */
    private static List<String> comments(RecyclerView list, int i) {
        layOut(list);
        ViewGroup lines = list.getChildAt(i).findViewById(R.id.comments_view);
        List<String> texts = new ArrayList<>();
        // One text view per comment, in display order, so callers can compare the whole list.
        for (int k = 0; k < lines.getChildCount(); k++) texts.add(((TextView) lines.getChildAt(k)).getText().toString());
        return texts;
    }

    /** Taps the button of the latest dialog that reads text. */
    private static void answer(String text) {
        // Breadth-first walk of the dialog's views: each ViewGroup's children are appended to the
        // list as it is scanned, until a TextView with exactly the given text is found.
        List<View> views = new ArrayList<>(Arrays.asList(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        for (int k = 0; k < views.size(); k++) {
            View v = views.get(k);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                assertTrue(v.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
        }
        // Reached only when no view in the dialog carries the text.
        throw new AssertionError("no " + text);
    }

    @Test
    public void myPostsListTheSeededAndTheNewlyPublished() {
        signIn();
        // A new post is published first, so the list ends up with three rows: it and the two
        // seeded ones.
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        type(release, R.id.ed_release_con, "运动会接力赛，我们班拿了第一名！");
        chooseClasses(release, "一年级1班");
        pause();
        click(release, R.id.btn_relase);
        waitFor(release::isFinishing);

        RecyclerView list = myPosts(3);
        assertEquals(Arrays.asList("运动会接力赛，我们班拿了第一名！", RAISING, PLAY), shown(list, R.id.tv_content));
        assertEquals(Arrays.asList("王丽", "王丽", "王丽"), shown(list, R.id.tv_name));
        // Only the raising post carries a seeded like and a seeded comment.
        assertEquals("♥ 陈子涵爸爸", shown(list, R.id.tv_likes).get(1));
        assertEquals(Arrays.asList("陈子涵爸爸：孩子们真精神！"), comments(list, 1));
    }

    @Test
    public void comingBackAfterTheLastPageListsEachPostOnce() {
        signIn();
        // Nine posts on top of the two seeded ones make eleven, one more than a page of ten, so
        // the list needs a second page.
        for (int i = 0; i < 9; i++) {
            Map<String, Object> body = new HashMap<>();
            body.put("clientUserType", Constant.clientUserType);
            body.put("content", "第" + i + "条动态");
            body.put("picUrls", new ArrayList<>());
            body.put("classes", Arrays.asList(Collections.singletonMap("classId", "c1")));
            RetrofitHelper.getApiStores().userDynamic(RetrofitHelper.buildRequestBody(body)).blockingFirst();
        }
        ActivityController<MyDynamicActivity> screen = Robolectric.buildActivity(MyDynamicActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.list_recycle);
        waitForRows(list, R.id.tv_content, 11); // both pages

        // Resuming reloads the list; waiting for a count other than eleven catches the reload, so
        // the rows counted next come from it.
        screen.pause().resume();
        waitFor(() -> shown(list, R.id.tv_content).size() != 11);
        // A set of the shown texts has eleven entries only if no post appears twice after the
        // reload.
        assertEquals(11, new HashSet<>(waitForRows(list, R.id.tv_content, 11)).size());
    }

    @Test
    public void aLikeAndAnUnlikeChangeThePost() {
        RecyclerView list = myPosts(2);
        // The pop-up offers a like, so the signed-in teacher had not liked the post yet.
        assertEquals("赞", choose(list, 0, R.id.tv_praise));
        waitFor(() -> "♥ 王丽，陈子涵爸爸".equals(shown(list, R.id.tv_likes).get(0)));
        // The server keeps the new like next to the seeded one.
        assertEquals(2, onServer().get(0).getLikePersonList().size());
        assertFalse(onServer().get(0).isIsLike());

        // The same choice now reads as cancel and removes the like.
        assertEquals("取消", choose(list, 0, R.id.tv_praise));
        waitFor(() -> "♥ 陈子涵爸爸".equals(shown(list, R.id.tv_likes).get(0)));
        // Only the seeded like remains, under the id p101.
        assertEquals("p101", onServer().get(0).getLikePersonList().get(0).getUserId());
        assertEquals(1, onServer().get(0).getLikePersonList().size());
    }

    @Test
    public void aCommentShowsUnderItsPostAndDeletingItRemovesIt() {
        RecyclerView list = myPosts(2);
        // Row 1 is the play post, which starts without comments.
        choose(list, 1, R.id.tv_comment);
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_comment)).setText("排练辛苦了");
        assertTrue(box.findViewById(R.id.tv_send).performClick());
        waitFor(() -> comments(list, 1).equals(Arrays.asList("王丽：排练辛苦了")));
        // The server stores the comment under the same post.
        SpaceListBean.ListBean.CommentDtoListBean kept = onServer().get(1).getCommentDtoList().get(0);
        assertEquals("排练辛苦了", kept.getContent());

        // Tapping a comment line asks for confirmation; confirming removes the comment on screen
        // and on the server.
        assertTrue(((ViewGroup) list.getChildAt(1).findViewById(R.id.comments_view)).getChildAt(0).performClick());
        answer("确定");
        waitFor(() -> comments(list, 1).isEmpty());
        assertTrue(onServer().get(1).getCommentDtoList().isEmpty());
    }

    @Test
    public void aRefusedCommentLeavesTheListAsItWas() {
        RecyclerView list = myPosts(2);
        // Child 2 follows the two post rows and is the footer.
        TextView footer = (TextView) list.getChildAt(2);
        String end = footer.getText().toString();
        choose(list, 1, R.id.tv_comment);
        // Sending with the comment field left empty is refused with a toast.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick());
        waitFor(() -> "评论内容不能为空".equals(toast()));

        layOut(list);
        // The footer text is unchanged, so the refusal neither reloaded nor paged the list.
        assertEquals(end, footer.getText().toString());
        assertTrue(footer.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the footer adds nothing: the list still holds only the two seeded posts.
        assertEquals(Arrays.asList(RAISING, PLAY), shown(list, R.id.tv_content));
    }

    @Test
    public void aPostGoesAfterTheConfirmAndOnlyTheAuthorsPost() {
        RecyclerView list = myPosts(2);
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_delete).performClick());
        // Cancelling keeps the post; the second tap and the confirm delete it.
        answer("取消");
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_delete).performClick());
        answer("确定");
        assertEquals(Arrays.asList(PLAY), waitForRows(list, R.id.tv_content, 1));
        assertEquals(1, onServer().size());

        // d103 belongs to another person, and the server refuses to delete it for the signed-in
        // teacher.
        Map<String, Object> body = new HashMap<>();
        body.put("dynamicId", "d103");
        BasicResponse<?> refused = RetrofitHelper.getApiStores().deleteDynamic(RetrofitHelper.buildRequestBody(body)).blockingFirst();
        assertEquals("只能删除自己的动态", refused.getMessage());
    }

    @Test
    public void anotherPersonsPostsComeFromTheirId() {
        signIn();
        ChatInfo info = new ChatInfo();
        info.setId("t1002");
        FriendProfileActivity profile = Robolectric.buildActivity(FriendProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendProfileActivity.class).putExtra("content", info)).setup().get();
        click(profile, R.id.tv_pictures);
        Intent started = waitForStart(profile);
        assertEquals(MyDynamicActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent is built into the screen so it lists that person's posts rather than
        // the signed-in teacher's.
        MyDynamicActivity screen = Robolectric.buildActivity(MyDynamicActivity.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.list_recycle);
        assertEquals(Arrays.asList("数学兴趣小组的七巧板作品。", "二年级1班的口算比赛。"), waitForRows(list, R.id.tv_content, 2));
        assertEquals(screen.getString(R.string.t_mydy_other), titleBar(screen).getTitleView().getText().toString());
        // The delete action is hidden on another person's posts.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_delete).getVisibility());
    }
}
