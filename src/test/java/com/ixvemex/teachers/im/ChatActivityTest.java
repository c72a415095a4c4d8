/*
 * Sends a message in a one-to-one chat and checks that it appears in the chat and at the top of
 * the conversation list. The chat is opened from a ChatInfo built here, and its two earlier
 * messages come from the server's history. A ConversationLayout built on the same activity then
 * reads the conversations.
 */
package com.ixvemex.teachers.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;
import com.ixvemex.teachers.im.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends SignedInTestBase {

    @Test
    public void aSentMessageShowsInTheChatAndTopsTheConversations() {
        signIn();
        ChatInfo info = new ChatInfo();
        info.setType(1);
        // The id must be a user the server holds history for. The chat name only sets the title.
        info.setId("t1002");
        info.setChatName("张伟");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chatInfo", info)).setup().get();
        RecyclerView messages = chat.findViewById(R.id.chat_list);
        assertEquals(Arrays.asList("王老师，明天的教研会改到下午三点。", "好的，收到。"), rows(messages));

        type(chat, R.id.chat_input, "会议室在三楼。");
        // click idles the main looper, so the sent message is already in the list when it is read.
        click(chat, R.id.chat_send);
        assertEquals(Arrays.asList("王老师，明天的教研会改到下午三点。", "好的，收到。", "会议室在三楼。"), rows(messages));
        // A successful send empties the input field.
        assertEquals("", ((TextView) chat.findViewById(R.id.chat_input)).getText().toString());

        // A new layout with initDefault loads the conversations again. The chat just used comes
        // first with the new message, and the other chat follows.
        ConversationLayout conversations = new ConversationLayout(chat);
        conversations.initDefault();
        List<String> rows = rows(conversations.getConversationList());
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("张 张伟 会议室在三楼。"));
        assertTrue(rows.get(1), rows.get(1).startsWith("陈 陈建国 王老师您好"));
    }
}
