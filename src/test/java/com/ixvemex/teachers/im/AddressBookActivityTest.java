/*
 * Checks the address book and search screens against the school server's friends and chat history.
 * The first test reads the friend list in order, taps a row and checks the chat intent's id. It
 * then searches by a name character and by message words, checking the friend list and the
 * conversation list separately. The second test opens the book carrying a shared page and checks
 * three things: the tap finishes the book, it opens the chat with that friend, and the chat ends
 * with the page's title and link.
 */
package com.ixvemex.teachers.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;
import com.ixvemex.teachers.im.activity.AddressBookActivity;
import com.ixvemex.teachers.im.activity.SearchActivity;
import com.ixvemex.teachers.im.chat.ChatActivity;
import com.ixvemex.teachers.mvp.model.WxshareMode;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressBookActivityTest extends SignedInTestBase {

    @Test
    public void listsTheFriendsAndSearchNarrowsThem() {
        // Sign-in comes first so the book's request carries the token and the chat kit has a user.
        signIn();
        AddressBookActivity book = Robolectric.setupActivity(AddressBookActivity.class);
        RecyclerView friends = book.findViewById(R.id.address_list);
        assertEquals(Arrays.asList("张伟", "李娜", "陈建国", "刘芳", "林海"), rows(friends));
        // Row 1 is the second friend listed. The id checked below is the one the server gives that
        // friend.
        clickRow(friends, 1);
        // getNextStartedActivity removes the intent it returns, so it is read only once.
        Intent chat = shadowOf(book).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("t1003", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("search_type", 0)).setup().get();
        RecyclerView found = search.findViewById(R.id.search_friend_list);
        ConversationLayout conversations = search.findViewById(R.id.search_conversation_layout);
        // An empty query lists all five friends shown in the book.
        assertEquals(5, rows(found).size());
        // The text is set directly, with no tap, and the lists change on the text alone.
        type(search, R.id.search_edit, "陈");
        assertEquals(Collections.singletonList("陈建国"), rows(found));
        // A conversation row's text starts with the avatar's initial, then the name, then the last
        // message, joined by spaces as text() joins them.
        List<String> chats = rows(conversations.getConversationList());
        assertEquals(1, chats.size());
        assertTrue(chats.get(0), chats.get(0).startsWith("陈 陈建国"));

        // These words occur in a message but in no friend's name, so the friend list empties while
        // one conversation still matches.
        type(search, R.id.search_edit, "收到");
        assertEquals(Collections.emptyList(), rows(found));
        chats = rows(conversations.getConversationList());
        assertEquals(1, chats.size());
        assertTrue(chats.get(0), chats.get(0).startsWith("张 张伟 好的，收到。"));
    }

    @Test
    public void aSharedPageGoesToTheFriendTapped() {
        signIn();
        WxshareMode share = new WxshareMode();
        share.setTitle("期末考试安排");
        share.setUrl("https://static.cos.school-portal.example/prod_notice/1.html");
        // With fromType 1 and a share extra, tapping a friend hands the page on instead of only
        // opening the chat.
        Intent intent = new Intent().putExtra("share", share).putExtra("fromType", 1);
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, intent).setup().get();
        clickRow(book.findViewById(R.id.address_list), 2);

        // The book finishes itself once the share is handed on.
        assertTrue(book.isFinishing());
        Intent opened = shadowOf(book).getNextStartedActivity();
        assertEquals("p101", ((ChatInfo) opened.getSerializableExtra("chatInfo")).getId());
        // The chat is built from the exact intent the book started, so it gets the ChatInfo the
        // book made.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        List<String> messages = rows(chat.findViewById(R.id.chat_list));
        // The last message shows the title and the link on two lines.
        assertEquals("期末考试安排\nhttps://static.cos.school-portal.example/prod_notice/1.html", messages.get(messages.size() - 1));
    }
}
