package com.ixvemex.teachers.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityHomeBinding;
import com.ixvemex.teachers.mvp.presenter.BasePresenter;
import com.ixvemex.teachers.ui.fragment.MeFragment;
import com.ixvemex.teachers.ui.fragment.MessageFragment;

/**
 * The home screen after login: the message and me tabs, with the unread count on the message tab.
 */
public class HomeActivity extends BaseMvpActivity<BasePresenter, ActivityHomeBinding> {
    private final Fragment messageFragment = new MessageFragment();
    private final Fragment meFragment = new MeFragment();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initComponent() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, messageFragment)
                .add(R.id.fl_container, meFragment)
                .hide(meFragment)
                .commitNow();
        mBind.tvTabMessage.setOnClickListener(v -> showTab(messageFragment, meFragment));
        mBind.tvTabMe.setOnClickListener(v -> showTab(meFragment, messageFragment));
    }

    private void showTab(Fragment shown, Fragment hidden) {
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commitNow();
        int selected = getResources().getColor(R.color.the_theme_color, getTheme());
        int other = getResources().getColor(R.color.text_gray_9, getTheme());
        mBind.tvTabMessage.setTextColor(shown == messageFragment ? selected : other);
        mBind.tvTabMe.setTextColor(shown == meFragment ? selected : other);
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    /** Shows the unread count on the message tab; none is shown for 0. */
    public void setAngleof(int count) {
        mBind.tvAngle.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBind.tvAngle.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /** The chat messages not yet seen, over all conversations. */
    public int getCounts() {
        int[] count = new int[1];
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation conversation : result.getConversationList()) {
                    count[0] += conversation.getUnreadCount();
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return count[0];
    }
}
