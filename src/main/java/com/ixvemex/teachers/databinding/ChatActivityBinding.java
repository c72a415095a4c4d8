/*
 * Gives the chat screen its message list, text input and send button, found by id under the root;
 * ChatActivity reads the input and fills the list through these fields.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/chat_activity.
 */
public abstract class ChatActivityBinding extends PlainBinding {
    public final RecyclerView chatList;
    public final EditText chatInput;
    public final Button chatSend;

    protected ChatActivityBinding(Object component, View root) {
        super(component, root);
        chatList = root.findViewById(R.id.chat_list);
        chatInput = root.findViewById(R.id.chat_input);
        chatSend = root.findViewById(R.id.chat_send);
    }
}
