/*
 * Binds the fragment_message layout: a search entry, an add-book control, several TextViews, one
 * plain View and a ConversationLayout from the Tencent IM UI kit, all found by id in the
 * constructor and held as final fields.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/fragment_message.
 */
public abstract class FragmentMessageBinding extends PlainBinding {
    /**
     * editSearch is typed TextView, so the layout may use an EditText or any other TextView for
     * edit_search.
     */
    public final TextView editSearch;
    public final TextView txtAddBook;
    /**
     * tvFriend is held as a plain View, so any widget type in the layout fits, but callers get
     * only View methods without a cast.
     */
    public final View tvFriend;
    public final TextView tvSystem;
    public final TextView tvMessage1;
    public final TextView tvSchoolinfo;
    public final TextView tvMessage2;
    public final TextView tvClassinfo;
    public final TextView tvMessage3;
    public final ConversationLayout conversationLayout;

    protected FragmentMessageBinding(Object component, View root) {
        super(component, root);
        editSearch = root.findViewById(R.id.edit_search);
        txtAddBook = root.findViewById(R.id.txt_add_book);
        tvFriend = root.findViewById(R.id.tv_friend);
        tvSystem = root.findViewById(R.id.tv_system);
        tvMessage1 = root.findViewById(R.id.tv_message1);
        tvSchoolinfo = root.findViewById(R.id.tv_schoolinfo);
        tvMessage2 = root.findViewById(R.id.tv_message2);
        tvClassinfo = root.findViewById(R.id.tv_classinfo);
        tvMessage3 = root.findViewById(R.id.tv_message3);
        conversationLayout = root.findViewById(R.id.conversation_layout);
    }
}
