/*
 * Shows a centred consent dialog whose body text turns two key phrases into highlighted, enlarged
 * links that open a web page, while its cancel and confirm buttons report to an
 * OnAgreementListener. The constructor inflates the binding. onCreate then attaches the binding's
 * root, sizes the window against the display and wires the text and buttons. The listener can
 * therefore be set at any point before a tap. The Context passed in must be an Activity, because
 * the sizing step casts it to one.
 */
package com.ixvemex.teachers.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.DialogAgreementBinding;
import com.ixvemex.teachers.ui.activity.WebviewActivity;

public class AgreementDialog extends Dialog {

    private String TAG = this.getClass().getSimpleName();

    private DialogAgreementBinding mBind;
    private Context mContext;

    private OnAgreementListener onAgreementListener;

    public AgreementDialog(Context context) {
        super(context, R.style.dialog_custom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        mContext = context;
        // The layout is inflated without a parent so its root can be given to setContentView in
        // onCreate; doing it here means mBind already exists before the dialog is first shown.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBind.getRoot());

        // Window sizing runs after setContentView, so the attributes apply to the window that now
        // holds the content.
        initLayoutParam();
        initData();
    }

    /**
     * 初始化布局参数
     */
    private void initLayoutParam() {
        //获得当前窗体
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //去掉dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置dialog的宽高为屏幕宽高的一定比例
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Integer arithmetic truncates: a 1080×1920 px display gives 1080*70/100 = 756 px wide and
        // 1920*48/100 = 921 px high (921.6 truncated).
        layoutParams.width = display.getWidth() * 70 / 100;
        layoutParams.height = display.getHeight() * 48 / 100;
        getWindow().setAttributes(layoutParams);

        // Only touches outside the window are blocked here; this call leaves back-key cancelling
        // as it was.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // A transparent highlight stops the text view from flashing a coloured background when a
        // link span is pressed.
        mBind.tvAgreementContent.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the text view does not route taps to ClickableSpan.onClick,
        // so neither link would respond.
        mBind.tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvAgreementContent.setText(getClickableSpan());

        mBind.btAgreementCancel.setOnClickListener(v -> {
            if (onAgreementListener != null) {
                onAgreementListener.onCancel();
            }
        });

        mBind.btAgreementConfirm.setOnClickListener(v -> {
            if (onAgreementListener != null) {
                onAgreementListener.onConfirm();
            }
        });
    }

    private SpannableString getClickableSpan() {

        String dialogTips = mContext.getResources().getString(R.string.privacy_dialog_tips);
        String userAgreement = mContext.getResources().getString(R.string.privacy_tips_key1);
        String privacyStrategy = mContext.getResources().getString(R.string.privacy_tips_key2);

        // Each key phrase must occur in the tips text: indexOf returns -1 when it does not, and
        // setSpan rejects a negative start. Only the first occurrence of each phrase is styled.
        int offsetUserAgreement = dialogTips.indexOf(userAgreement);
        int offsetPrivacyStrategy = dialogTips.indexOf(privacyStrategy);

        SpannableString spannableString = new SpannableString(dialogTips);

        // Colour, size and click spans all cover the same start..start+length range, so each
        // phrase is styled and clickable as one unit.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.agreement_high_light)), offsetUserAgreement, offsetUserAgreement + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.agreement_high_light)), offsetPrivacyStrategy, offsetPrivacyStrategy + privacyStrategy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(16, true), offsetUserAgreement, offsetUserAgreement + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素，同上。
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), offsetPrivacyStrategy, offsetPrivacyStrategy + privacyStrategy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素，同上。

        // Tapping the user-agreement phrase opens WebviewActivity, passing the page title and
        // Constant.agreement under the keys "title" and "url".
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", Constant.agreement);
                RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so ClickableSpan's default link colour is never applied and
                // the ForegroundColorSpan colour set above stays visible.
                ds.setUnderlineText(false); //去掉下划线
            }
        }, offsetUserAgreement, offsetUserAgreement + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Same as the link above, but for the privacy phrase, with Constant.privacy as the url.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", Constant.privacy);
                RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
            }
        }, offsetPrivacyStrategy, offsetPrivacyStrategy + privacyStrategy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * 设置点击接口
     */
    public void setOnAgreementListener(OnAgreementListener onAgreementListener) {
        // Neither button dismisses the dialog itself, so the listener has to call dismiss; with no
        // listener set, both buttons do nothing.
        this.onAgreementListener = onAgreementListener;
    }

    private int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    public interface OnAgreementListener {

        void onCancel();

        void onConfirm();
    }

}
