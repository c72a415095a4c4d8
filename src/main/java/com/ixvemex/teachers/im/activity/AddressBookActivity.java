/*
 * Shows the signed-in user's IM friend list and opens a chat on a tap. initComponent reads the
 * optional share extra, builds a FriendAdapter whose listener either sends that page and then
 * opens the chat, or opens the chat at once, and starts the asynchronous friend list fetch, whose
 * success fills the adapter.
 */
package com.ixvemex.teachers.im.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityAddressBookBinding;
import com.ixvemex.teachers.mvp.model.WxshareMode;
import com.ixvemex.teachers.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * The friend list. A tap opens the chat with that friend; with "fromType" 1 the page in "share"
 * is first sent to them.
 */
public class AddressBookActivity extends BaseMvpActivity<BasePresenter, ActivityAddressBookBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle(R.string.t_address_book);
        WxshareMode share = (WxshareMode) getIntent().getSerializableExtra("share");
        // Sharing needs both fromType equal to 1 and a non-null share; with fromType 1 but no
        // share, a tap just opens the chat.
        boolean sharing = getIntent().getIntExtra("fromType", 0) == 1 && share != null;
        // The lambda captures sharing and share, both effectively final, so the choice is fixed
        // for the life of the screen.
        FriendAdapter adapter = new FriendAdapter(friend -> {
            if (sharing) {
                shareTo(friend, share);
            } else {
                FriendAdapter.startChat(mContext, friend);
            }
        });
        mBind.addressList.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.addressList.setAdapter(adapter);

        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                adapter.setFriends(friends);
            }

            @Override
            public void onError(int code, String desc) {
                // A failed fetch only shows the SDK description as a toast, and the list stays
                // empty.
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    /** Sends the page's title and address to the friend, then opens their chat. */
    private void shareTo(V2TIMFriendInfo friend, WxshareMode share) {
        // The text is the title, a newline, then the url; a null title or url is concatenated as
        // the word null.
        V2TIMManager.getInstance().sendC2CTextMessage(share.getTitle() + "\n" + share.getUrl(), friend.getUserID(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                toastShow(getString(R.string.t_share_success));
                FriendAdapter.startChat(mContext, friend);
                // finish runs only after a successful send, so on error the user stays on the list
                // and can tap the friend again.
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }
}
