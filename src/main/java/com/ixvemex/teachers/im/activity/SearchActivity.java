/*
 * Searches the IM friends and conversations as the user types. initComponent wires a FriendAdapter
 * and the UI kit's ConversationLayout, then fetches the friend list once into friends. Every text
 * change, and the fetch's success, calls search, which filters friends locally by substring and
 * passes the word to the ConversationLayout's initDefault.
 */
package com.ixvemex.teachers.im.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityImSearchBinding;
import com.ixvemex.teachers.im.chat.ChatActivity;
import com.ixvemex.teachers.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds friends by name or id and conversations by name or newest message as a word is typed;
 * a tap on either opens the chat.
 */
public class SearchActivity extends BaseMvpActivity<BasePresenter, ActivityImSearchBinding> {
    /**
     * The full friend list from the SDK, filled once on success and never filtered itself; search
     * builds a new filtered list each time.
     */
    private final List<V2TIMFriendInfo> friends = new ArrayList<>();
    private FriendAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_im_search;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(R.string.t_search_title);
        adapter = new FriendAdapter(friend -> FriendAdapter.startChat(mContext, friend));
        mBind.searchFriendList.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.searchFriendList.setAdapter(adapter);
        // Hides the conversation layout's own title bar so only the activity's title shows.
        mBind.searchConversationLayout.getTitleBar().setVisibility(View.GONE);
        mBind.searchConversationLayout.getConversationList().setOnItemClickListener((view, position, conversation) -> {
            ChatInfo chatInfo = new ChatInfo();
            // Groups open as group chats and all others as one-to-one, so the ChatInfo type
            // follows the conversation.
            chatInfo.setType(conversation.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(conversation.getId());
            chatInfo.setChatName(conversation.getTitle());
            startActivity(new Intent(mContext, ChatActivity.class).putExtra("chatInfo", chatInfo));
        });
        mBind.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so leading or trailing spaces do not change the result; an empty field
                // gives the word "", which every name contains.
                search(s.toString().trim());
            }
        });

        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                friends.addAll(list);
                // Reruns search with whatever was typed before the fetch returned, because text
                // entered earlier was matched against an empty list.
                search(mBind.searchEdit.getText().toString().trim());
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    /** Shows the friends and conversations that contain word; all of them for "". */
    private void search(String word) {
        List<V2TIMFriendInfo> found = new ArrayList<>();
        for (V2TIMFriendInfo friend : friends) {
            // Matching is a case-sensitive substring test on the shown name or the id; the word li
            // does not match nickname Lily but does match id li01.
            if (FriendAdapter.name(friend).contains(word) || friend.getUserID().contains(word)) {
                found.add(friend);
            }
        }
        // setFriends replaces the adapter's rows, so an empty found list clears them.
        adapter.setFriends(found);
        mBind.searchConversationLayout.initDefault(word);
    }
}
