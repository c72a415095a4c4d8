/*
 * Runs the message tab: a conversation list from the Tencent IM UI kit, three notice entries with
 * unread badges, and a friend-request badge. Each onResume asks MessagePresenter for notice
 * counts, passing the stored message_time, and also reloads the conversation list and queries
 * friend applications. Success adds the returned counts to totals kept in SPUtils, shows or hides
 * each badge, and pushes the sum plus HomeActivity's own count to the host. Tapping a conversation
 * opens ChatActivity, and a long press toggles a SessionWindow that can delete it.
 */
package com.ixvemex.teachers.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lbb.mvplibrary.base.BaseMvpFragment;
import com.tamsiree.rxkit.RxActivityTool;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.FragmentMessageBinding;
import com.ixvemex.teachers.im.activity.AddressBookActivity;
import com.ixvemex.teachers.im.activity.SearchActivity;
import com.ixvemex.teachers.im.chat.ChatActivity;
import com.ixvemex.teachers.mvp.contract.MessageContract;
import com.ixvemex.teachers.mvp.model.MessageNumberMode;
import com.ixvemex.teachers.mvp.presenter.MessagePresenter;
import com.ixvemex.teachers.ui.activity.ClassInformActivity;
import com.ixvemex.teachers.ui.activity.HomeActivity;
import com.ixvemex.teachers.ui.activity.SchoolInformActivity;
import com.ixvemex.teachers.ui.activity.SystemMessageActivity;
import com.ixvemex.teachers.ui.pop.SessionWindow;
import com.ixvemex.teachers.utils.MyApp;
import com.ixvemex.teachers.utils.MyUtils;
import com.ixvemex.teachers.utils.SPUtils;
import com.ixvemex.teachers.utils.TimeUtils;

public class MessageFragment extends BaseMvpFragment<MessagePresenter, FragmentMessageBinding> implements MessageContract.View {

    /**
     * Created on the first long press and reused after that; its delete listener is set again on
     * each press so it acts on the item last pressed.
     */
    private SessionWindow sessionWindow;
    /**
     * Sum of the three stored notice totals from the last Success.
     */
    int messageCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initComponent() {

        mBind.txtAddBook.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, AddressBookActivity.class));
        // Hides the kit's own title bar before its default list is set up.
        mBind.conversationLayout.getTitleBar().setVisibility(View.GONE);
        mBind.conversationLayout.initDefault();
        mBind.conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });
        // Avatar corner radius is given in pixels, converted from 6 dp.
        mBind.conversationLayout.getConversationList().setItemAvatarRadius(MyUtils.dp2px(6.0F));
        mBind.conversationLayout.getConversationList().setOnItemLongClickListener((view, position, conversationInfo) -> {
            showSessionPopupWindow(view, position, conversationInfo);
        });
        //系统消息
        mBind.tvSystem.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, SystemMessageActivity.class));
        //学校通知
        mBind.tvSchoolinfo.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, SchoolInformActivity.class));
        //班级通知
        mBind.tvClassinfo.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, ClassInformActivity.class));
        //搜索
        mBind.editSearch.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("search_type", 0);
            RxActivityTool.skipActivity(mContext, SearchActivity.class, bundle);

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // With no stored time yet, the current date string from TimeUtils is sent instead.
        if (!TextUtils.isEmpty((String) SPUtils.get("message_time",""))){
            mPresenter.requestMessagenubmer(Constant.clientUserTypeString, (String) SPUtils.get("message_time", ""));
        }else {
            mPresenter.requestMessagenubmer(Constant.clientUserTypeString, TimeUtils.getStringDate());
        }
        mBind.conversationLayout.initDefault("");
        getFriend();
    }

    //设置会话窗口
    private void showSessionPopupWindow(View view, int position, ConversationInfo info) {
        MyUtils.getCoordinateY(view);
        view.getHeight();

        if (sessionWindow == null) {
            sessionWindow = new SessionWindow(mContext);
        }

        // The listener captures this call's info, so resetting it on each press keeps deletion
        // tied to the conversation just long-pressed; clickedPosition comes from
        // setCurrentPosition.
        sessionWindow.setOnDeleteClickListener((clickedPosition) -> {
            mBind.conversationLayout.deleteConversation(clickedPosition, info);
            sessionWindow.dismiss();
        }).setCurrentPosition(position);
        // A long press while the window is open only closes it and does not reopen it at the new
        // item.
        if (sessionWindow.isShowing()) {
            sessionWindow.dismiss();
        } else {
            sessionWindow.showPopupWindow(view);
        }
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // 2 = group chat, 1 = one-to-one chat
        chatInfo.setType(conversationInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());

        // The chat is started from the application context, which has no task of its own, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        Intent intent = new Intent(MyApp.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(intent);
    }

    @Override
    public void Success(MessageNumberMode data) {
        if (null != data) {
            // Saving the current time here means the next onResume sends this moment as
            // message_time.
            SPUtils.put("message_time", TimeUtils.getStringDate());
            // Reply counts are added to the stored totals rather than replacing them, so badges
            // grow across calls; e.g. stored systemcount 3 plus getSys() 2 saves and shows 5.
            // Nothing in this fragment resets these totals.
            int system = (int) SPUtils.get("systemcount", 0) + data.getSys();
            int school = (int) SPUtils.get("schoolcount", 0) + data.getSchoolNotice();
            int classinfo = (int) SPUtils.get("classcount", 0) + data.getClassNotice();
            SPUtils.put("systemcount", system);
            SPUtils.put("schoolcount", school);
            SPUtils.put("classcount", classinfo);
            // A badge shows only for a positive total; zero or less hides it.
            if (system > 0) {
                mBind.tvMessage1.setVisibility(View.VISIBLE);
                mBind.tvMessage1.setText(system + "");
            } else {
                mBind.tvMessage1.setVisibility(View.GONE);
            }
            if (school > 0) {
                mBind.tvMessage2.setVisibility(View.VISIBLE);
                mBind.tvMessage2.setText(school + "");
            } else {
                mBind.tvMessage2.setVisibility(View.GONE);
            }

            if (classinfo > 0) {
                mBind.tvMessage3.setVisibility(View.VISIBLE);
                mBind.tvMessage3.setText(classinfo + "");
            } else {
                mBind.tvMessage3.setVisibility(View.GONE);
            }
            messageCount = system + school + classinfo;
            // The host badge gets the notice sum plus HomeActivity's getCounts value, e.g. 5
            // notices and 2 more give 7; the cast needs the host activity to be HomeActivity.
            SPUtils.put("unreadnumber", messageCount);
            ((HomeActivity) getActivity()).setAngleof(messageCount + ((HomeActivity) getActivity()).getCounts());
        }
    }

    private void getFriend() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {

            @Override
            public void onError(int code, String desc) {
                // Failures show the SDK's description as a short toast and leave the badge as it
                // was.
                ToastUtil.toastShortMessage(desc);
            }

            @Override
            public void onSuccess(V2TIMFriendApplicationResult v2TIMFriendApplicationResult) {
                // A null application list leaves the friend badge unchanged.
                if (v2TIMFriendApplicationResult.getFriendApplicationList() != null) {
                    int count = 0;
                    for (V2TIMFriendApplication application : v2TIMFriendApplicationResult.getFriendApplicationList()) {
                        // count every application except type 2
                        if (application.getType() != V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT) {
                            count++;
                        }
                    }
                    // The badge only toggles visibility, and the number of applications is never
                    // shown.
                    if (count == 0) {
                        mBind.tvFriend.setVisibility(View.GONE);
                    } else {
                        mBind.tvFriend.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }


}
