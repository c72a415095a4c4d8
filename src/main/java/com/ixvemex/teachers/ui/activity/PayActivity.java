/*
 * Lets the user pick Alipay or WeChat Pay and starts the chosen payment. Tapping a row first moves
 * the selection icons through selector, then starts that payment. Alipay runs a PayTask on a
 * worker thread and hands its result map back to mHandler as an SDK_PAY_FLAG message, which turns
 * the result status into a toast. WeChat Pay builds a PayReq from a WxpayBean when one is given
 * and sends it through the WeChat API.
 */
package com.ixvemex.teachers.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.PayResult;
import com.ixvemex.teachers.bean.WxpayBean;
import com.ixvemex.teachers.databinding.ActivityPayBinding;
import com.ixvemex.teachers.mvp.presenter.PayPrementer;

import java.util.Map;

/**
 * 缴费支付
 */
public class PayActivity extends BaseMvpActivity<PayPrementer, ActivityPayBinding> {

    /**
     * Tags Alipay results so handleMessage can pick them out; it ignores messages with any other
     * what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void initComponent() {
        titleBar.setTitle(getString(R.string.t_pay_title));
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mBind.reZfb.setOnClickListener((v) -> {
            selector(1);
            payV2(v);
        });
        mBind.reWx.setOnClickListener((v) -> {
            selector(2);
            toWechatPay(null);
        });
        // The screen starts with the Alipay row marked, the same state a tap on that row produces.
        selector(1);
    }

    /**
     * 支付宝
     */
    public void payV2(View v) {
        // Needs APPID and at least one of the two private-key constants to be non-empty; otherwise
        // it shows a toast and returns before any thread is started.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            RxToast.showToast("配置错误");
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask blocks while the Alipay flow runs, so it must not run on the UI thread;
                // the worker thread exists for this call.
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2("", true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes through mHandler so that the toast is shown on the main thread,
                // where the activity creates the handler, and not on the worker thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void toWechatPay(WxpayBean wxpayBean) {
        if (wxpayBean == null) {
            return;
        }
        // The app is registered with the same app id the request carries before sendReq, so WeChat
        // can match the request to this app.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxpayBean.getAppid());//第二个参数是APPID
        // 将该app注册到微信
        api.registerApp(wxpayBean.getAppid()); //第二个参数是APPID
        PayReq req = new PayReq();
        req.appId = wxpayBean.getAppid();
        req.partnerId = wxpayBean.getPartnerid();
        req.prepayId = wxpayBean.getPrepayid();
        // The package value is the fixed text the WeChat SDK expects for app payments; the
        // timestamp is turned into a string because PayReq holds its fields as strings.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxpayBean.getNoncestr();
        req.timeStamp = String.valueOf(wxpayBean.getTimestamp());
        req.sign = wxpayBean.getSign();
        api.sendReq(req);
    }

    /**
     * Built without an explicit Looper, so it binds to the looper of the thread that constructs
     * the activity, which is the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        RxToast.showToast(getString(R.string.t_pay_success));
                    } else {
                        // Every status other than 9000, including a cancel or a failure, gets this
                        // same toast.
                        RxToast.showToast("支付结果");
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * 选择
     */
    private void selector(int i) {
        // A value of 1 marks the Alipay row (imgSlectorOne); any other value marks the WeChat row,
        // so exactly one row shows icon_zf_no.
        if (i == 1) {
            mBind.imgSlectorOne.setImageResource(R.drawable.icon_zf_no);
            mBind.imgSlectorTwo.setImageResource(R.drawable.icon_zf_off);
        } else {
            mBind.imgSlectorOne.setImageResource(R.drawable.icon_zf_off);
            mBind.imgSlectorTwo.setImageResource(com.ixvemex.teachers.R.drawable.icon_zf_no);
        }
    }

    /**
     * 支付宝
     */
    public static final String APPID = "";
    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }
}
