// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the chat kit that can't be had here.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's conversations under a title bar. */
public class ConversationLayout extends LinearLayout {
    private static final int PAGE = 100;

    private final TextView titleBar;
    private final ConversationListLayout list;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TextView(context);
        titleBar.setText("会话");
        titleBar.setTextSize(17);
        titleBar.setTextColor(Color.parseColor("#333333"));
        titleBar.setGravity(Gravity.CENTER);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(48)));
        list = new ConversationListLayout(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Gives a plain TextView, unlike the real kit, which gives its own title bar layout here.
     */
    public TextView getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return list;
    }

    public void initDefault() {
        initDefault("");
    }

    /** Loads the conversations whose name or newest message contains keyword; "" loads them all. */
    public void initDefault(String keyword) {
        // Fetches one page of up to 100 conversations once, and nothing refreshes the rows when
        // messages arrive later, unlike the real kit, which keeps its list updated; callers must
        // call initDefault again to see changes.
        V2TIMManager.getConversationManager().getConversationList(0, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> rows = new ArrayList<>();
                for (V2TIMConversation c : result.getConversationList()) {
                    String text = c.getLastMessage().getTextElem().getText();
                    if (c.getShowName().contains(keyword) || text.contains(keyword)) {
                        rows.add(new ConversationInfo(c.getConversationID(), c.getUserID(), c.getShowName(),
                                c.getType() == V2TIMConversation.V2TIM_GROUP, text, c.getLastMessage().getTimestamp()));
                    }
                }
                list.setConversations(rows);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                list.removeConversation(position);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }
}
