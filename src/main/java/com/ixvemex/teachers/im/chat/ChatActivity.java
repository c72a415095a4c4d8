package com.ixvemex.teachers.im.chat;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ChatActivityBinding;
import com.ixvemex.teachers.mvp.contract.ChatContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat with the person in "chatInfo": the messages, oldest first, and an input that sends one.
 */
public class ChatActivity extends BaseMvpActivity<ChatContract.Presenter, ChatActivityBinding> implements ChatContract.View {
    /** How many of the newest messages are shown on opening. */
    private static final int HISTORY = 100;

    private final List<V2TIMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private ChatInfo chatInfo;

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    public void initComponent() {
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        titleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        adapter = new MessageAdapter();
        mBind.chatList.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.chatList.setAdapter(adapter);
        mBind.chatSend.setOnClickListener(v -> send());

        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> newestFirst) {
                messages.addAll(newestFirst);
                Collections.reverse(messages);
                adapter.notifyDataSetChanged();
                mBind.chatList.scrollToPosition(Math.max(0, messages.size() - 1));
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    private void send() {
        String text = mBind.chatInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                messages.add(message);
                adapter.notifyItemInserted(messages.size() - 1);
                mBind.chatList.scrollToPosition(messages.size() - 1);
                mBind.chatInput.setText("");
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    /** Bubbles: mine on the right, theirs on the left. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            V2TIMMessage message = messages.get(position);
            TextView bubble = holder.itemView.findViewById(R.id.tv_chat_message);
            bubble.setText(message.getTextElem().getText());
            bubble.setBackgroundResource(message.isSelf() ? R.color.chat_self_bg : R.color.white);
            ((FrameLayout.LayoutParams) bubble.getLayoutParams()).gravity = message.isSelf() ? Gravity.END : Gravity.START;
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
