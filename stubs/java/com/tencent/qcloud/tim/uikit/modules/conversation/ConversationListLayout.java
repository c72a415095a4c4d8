// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the chat kit that can't be had here.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The list of conversations: avatar, name, newest message and its time in each row. */
public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    private int avatarRadius = ScreenUtil.dip2px(20);

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RowAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
        getAdapter().notifyDataSetChanged();
    }

    void setConversations(List<ConversationInfo> list) {
        conversations.clear();
        conversations.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    void removeConversation(int position) {
        conversations.remove(position);
        getAdapter().notifyItemRemoved(position);
    }

    private static TextView text(Context context, float sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setSingleLine();
        return view;
    }

    private class RowAdapter extends Adapter<Row> {
        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            ConversationInfo info = conversations.get(position);
            String title = info.getTitle() == null || info.getTitle().isEmpty() ? info.getId() : info.getTitle();
            // Draws the first character of the name, or of the id when the name is empty, on a
            // coloured shape, unlike the real kit, which shows the user's avatar picture.
            row.avatar.setText(title.substring(0, 1));
            ((GradientDrawable) row.avatar.getBackground()).setCornerRadius(avatarRadius);
            row.title.setText(title);
            row.message.setText(info.getLastMessage());
            // Always shows month, day and time, unlike the real kit, which shortens recent times,
            // for example to only the hour and minute for today.
            row.time.setText(DateTimeUtil.format(new Date(info.getLastMessageTime() * 1000), "MM-dd HH:mm"));
            row.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(v, row.getAdapterPosition(), info);
                }
            });
            row.itemView.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.OnItemLongClick(v, row.getAdapterPosition(), info);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    /**
     * Rows have no unread-count badge, unlike the real list, which shows how many messages are
     * unseen.
     */
    private static class Row extends ViewHolder {
        final TextView avatar;
        final TextView title;
        final TextView message;
        final TextView time;

        Row(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            int pad = ScreenUtil.dip2px(12);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            avatar = text(context, 18, Color.WHITE);
            avatar.setGravity(Gravity.CENTER);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.parseColor("#2E7CF6"));
            avatar.setBackground(shape);
            int side = ScreenUtil.dip2px(44);
            row.addView(avatar, new LinearLayout.LayoutParams(side, side));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            title = text(context, 16, Color.parseColor("#333333"));
            message = text(context, 13, Color.parseColor("#999999"));
            texts.addView(title);
            texts.addView(message);
            row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            time = text(context, 12, Color.parseColor("#999999"));
            row.addView(time);
        }
    }
}
