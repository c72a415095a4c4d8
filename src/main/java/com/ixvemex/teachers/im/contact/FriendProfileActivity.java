/*
 * Shows one contact's profile from the ChatInfo passed in the launching intent and loads that
 * person's picture page from the presenter. initComponent fills the name and account from the
 * intent first, then sends the request; Success later overwrites the name, loads the avatar and
 * refills the shared pictures list that the grid adapter reads. The send button and openPosts both
 * pass on the same chatInfo object. Because the button changes that object before opening the
 * chat, a later tap on the pictures passes on the changed type and name.
 */
package com.ixvemex.teachers.im.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ContactFriendProfileActivityBinding;
import com.ixvemex.teachers.im.chat.ChatActivity;
import com.ixvemex.teachers.mvp.contract.FriendProfileContract;
import com.ixvemex.teachers.mvp.model.DynamicPicMode;
import com.ixvemex.teachers.mvp.presenter.FriendProfilePresenter;
import com.ixvemex.teachers.ui.activity.MyDynamicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The person in "content": name, account, avatar and the pictures of their posts (a tap on them
 * opens their posts), and a way to message them.
 */
public class FriendProfileActivity extends BaseMvpActivity<FriendProfilePresenter, ContactFriendProfileActivityBinding> implements FriendProfileContract.View {
    /**
     * Written only by Success and read by PictureAdapter, which keeps no copy of its own. It is
     * final so the adapter always reads the same list object, which is why Success clears and
     * refills it rather than replacing it.
     */
    private final List<String> pictures = new ArrayList<>();
    private ChatInfo chatInfo;

    @Override
    public int getLayoutId() {
        return R.layout.contact_friend_profile_activity;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(R.string.t_friend_profile);
        // The launching intent must carry a ChatInfo under "content". If it does not, this is null
        // and the next line throws a NullPointerException.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("content");
        // Falls back to the id when there is no chat name: an empty name with id "u42" shows
        // "u42".
        mBind.tvName.setText(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        mBind.tvAccount.setText(getString(R.string.t_friend_account, chatInfo.getId()));
        mBind.rvPictures.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter must be installed before the request below, because Success reaches it
        // through getAdapter().
        mBind.rvPictures.setAdapter(new PictureAdapter());
        mBind.btnSendMessage.setOnClickListener(v -> {
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            // The name is copied from the text view, so it holds whichever was set last: the id
            // fallback or the server's user name.
            chatInfo.setChatName(mBind.tvName.getText().toString());
            startActivity(new Intent(mContext, ChatActivity.class).putExtra("chatInfo", chatInfo));
        });
        mBind.tvPictures.setOnClickListener(v -> openPosts());
        // Sent last, so the views and the adapter exist by the time a result arrives.
        mPresenter.requestImage(chatInfo.getId(), chatInfo.getClassId());
    }

    private void openPosts() {
        startActivity(new Intent(mContext, MyDynamicActivity.class).putExtra("content", chatInfo));
    }

    @Override
    public void Success(DynamicPicMode dynamicPicPage) {
        // A null result leaves the screen as initComponent filled it.
        if (dynamicPicPage == null) {
            return;
        }
        mBind.tvName.setText(dynamicPicPage.getUserName());
        // With no image URL the avatar view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(dynamicPicPage.getImage())) {
            Glide.with(this).load(dynamicPicPage.getImage()).into(mBind.imgAvatar);
        }
        // Clearing first means a repeated result replaces the grid instead of appending to it; a
        // null picture list leaves the grid empty.
        pictures.clear();
        if (dynamicPicPage.getPictures() != null) {
            pictures.addAll(dynamicPicPage.getPictures());
        }
        mBind.rvPictures.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void Fail(String msg) {
        // The intent's name and account stay on screen after a failure.
        toastShow(msg);
    }

    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The anonymous subclass is needed because ViewHolder is abstract. The item layout's
            // root must be an ImageView, since onBindViewHolder casts itemView to one.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_picture, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Glide.with(FriendProfileActivity.this).load(pictures.get(position)).into((ImageView) holder.itemView);
            // Every cell opens the whole posts screen, not the single picture that was tapped.
            holder.itemView.setOnClickListener(v -> openPosts());
        }

        @Override
        public int getItemCount() {
            return pictures.size();
        }
    }
}
