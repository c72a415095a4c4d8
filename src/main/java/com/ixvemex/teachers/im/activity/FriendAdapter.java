/*
 * Adapts a list of IM friends to rows of single TextViews and offers two static helpers used by
 * the screens: name picks the row label and startChat opens the one-to-one ChatActivity.
 * setFriends replaces the whole list and redraws, and each bound row forwards a click to the
 * listener given at construction.
 */
package com.ixvemex.teachers.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.im.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of friends' names; a tap hands the friend to the listener.
 */
public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.Holder> {

    public interface OnFriendClickListener {
        void onFriendClick(V2TIMFriendInfo friend);
    }

    /**
     * The adapter owns this list; setFriends copies the elements into it, so later changes to the
     * caller's list are not seen.
     */
    private final List<V2TIMFriendInfo> friends = new ArrayList<>();
    private final OnFriendClickListener listener;

    public FriendAdapter(OnFriendClickListener listener) {
        this.listener = listener;
    }

    public void setFriends(List<V2TIMFriendInfo> list) {
        // Clearing first makes each call a full replacement; an empty argument leaves no rows.
        friends.clear();
        friends.addAll(list);
        notifyDataSetChanged();
    }

    /** The friend's nickname, or the id when there is none. */
    public static String name(V2TIMFriendInfo friend) {
        String nickName = friend.getUserProfile().getNickName();
        // TextUtils.isEmpty covers both null and empty, so a friend with id t01 and no nickname
        // shows t01.
        return TextUtils.isEmpty(nickName) ? friend.getUserID() : nickName;
    }

    /** Opens the one-to-one chat with the friend. */
    public static void startChat(Context context, V2TIMFriendInfo friend) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(friend.getUserID());
        chatInfo.setChatName(name(friend));
        // ChatActivity reads the ChatInfo back under the key chatInfo, so both sides must keep the
        // same key.
        context.startActivity(new Intent(context, ChatActivity.class).putExtra("chatInfo", chatInfo));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast means item_im_friend must have a TextView as its root view.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        V2TIMFriendInfo friend = friends.get(position);
        holder.name.setText(name(friend));
        // A new listener is set on each bind, so a recycled row calls back with its current
        // friend, not an earlier one.
        holder.name.setOnClickListener(v -> listener.onFriendClick(friend));
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
