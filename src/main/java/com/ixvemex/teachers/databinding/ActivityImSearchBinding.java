/*
 * Captures the search screen's input field, friend list and conversation layout from the given
 * root at construction. Each field is final, so the three references stay fixed for the binding's
 * lifetime.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_im_search.
 */
public abstract class ActivityImSearchBinding extends PlainBinding {
    public final EditText searchEdit;
    public final RecyclerView searchFriendList;
    public final ConversationLayout searchConversationLayout;

    protected ActivityImSearchBinding(Object component, View root) {
        super(component, root);
        searchEdit = root.findViewById(R.id.search_edit);
        searchFriendList = root.findViewById(R.id.search_friend_list);
        // A view of another class under this id fails the implicit cast with ClassCastException.
        searchConversationLayout = root.findViewById(R.id.search_conversation_layout);
    }
}
