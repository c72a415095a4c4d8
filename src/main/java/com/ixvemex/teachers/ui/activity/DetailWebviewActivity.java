/*
 * Shows a web page in a WebView and, when share data is present, offers a share popup behind the
 * title bar's right icon. initComponent reads the url and share data from the Intent, normalises
 * the share data into one WxshareMode, loads the page and wires the title bar. The right icon
 * opens TakePhotoPopWin, whose buttons report to onClickListener. That listener builds a web share
 * object from wxshareMode and, depending on the button, sends it to a chat contact, WeChat or
 * WeChat Moments, copies the url or reloads the page.
 */
package com.ixvemex.teachers.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxClipboardTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityDynamincDetailBinding;
import com.ixvemex.teachers.im.activity.AddressBookActivity;
import com.ixvemex.teachers.mvp.contract.DynamincDetailContract;
import com.ixvemex.teachers.mvp.model.WxshareMode;
import com.ixvemex.teachers.mvp.presenter.DynamincDetailPresenter;
import com.ixvemex.teachers.ui.pop.TakePhotoPopWin;
import com.ixvemex.teachers.utils.HtmlUtils;

public class DetailWebviewActivity extends BaseMvpActivity<DynamincDetailPresenter, ActivityDynamincDetailBinding> implements DynamincDetailContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynaminc_detail;
    }

    /**
     * Share data that some callers pass as "shareMode". It is used only to fill wxshareMode when
     * no "share" extra was given.
     */
    ShareMode shareMode;
    WxshareMode wxshareMode;
    String url;
    TakePhotoPopWin takePhotoPopWin;

    @Override
    public void initComponent() {
        titleBar.setRightIcon(getResources().getDrawable(R.mipmap.icon_right_group));

        url = getIntent().getStringExtra("url");
        wxshareMode = (WxshareMode) getIntent().getSerializableExtra("share");
        shareMode = (ShareMode) getIntent().getSerializableExtra("shareMode");

        // A ShareMode is converted only when no WxshareMode was passed. Its desc becomes the
        // content, text the title and icon the picture. Its link replaces any "url" extra, so the
        // loaded page, the shared link and the copied link all match.
        if (shareMode != null && wxshareMode == null) {
            wxshareMode = new WxshareMode();
            wxshareMode.setContent(shareMode.getDesc());
            wxshareMode.setTitle(shareMode.getText());
            wxshareMode.setPicture(shareMode.getIcon());
            wxshareMode.setUrl(shareMode.getLink());
            url = shareMode.getLink();
        }

        // The share icon is shown only when share data exists, since every popup button does
        // nothing without it.
        if (wxshareMode != null)
            titleBar.getRightView().setVisibility(View.VISIBLE);
        else titleBar.getRightView().setVisibility(View.GONE);

        // A missing url leaves the WebView blank instead of loading a null address.
        if (null != url) {
            mBind.mWebview.loadUrl(url);
        }
        Log.d("null", "URL------------- " + url);

        mBind.mWebview.getSettings().setJavaScriptEnabled(true);
        mBind.mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mBind.mWebview.setWebChromeClient(new WebChromeClient() {

        });

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                showPopFormBottom(v);
            }

            @Override
            public void onTitleClick(View v) {
            }
        });

    }

    public void showPopFormBottom(View view) {
        takePhotoPopWin = new TakePhotoPopWin(this, onClickListener);
        takePhotoPopWin.showAtLocation(this.findViewById(R.id.main_view), Gravity.CENTER, 0, 0);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        // Result and error each show a toast and close the popup. Start and cancel do nothing, so
        // after a cancel the popup stays open for another choice.
        private final UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                RxToast.showToast("分享成功");
                takePhotoPopWin.dismiss();

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                RxToast.showToast("分享失败");
                takePhotoPopWin.dismiss();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };

        @Override
        public void onClick(View v) {
            if (wxshareMode != null) {
                // A UMWeb is built on every click, even for buttons that do not use it. Its
                // description is the content with HTML tags stripped by HtmlUtils.
                UMWeb web = new UMWeb(wxshareMode.getUrl());
                web.setTitle(wxshareMode.getTitle());//标题
                web.setThumb(new UMImage(mContext, wxshareMode.getPicture()));
                web.setDescription(HtmlUtils.delHTMLTag(wxshareMode.getContent()));//描述

                switch (v.getId()) {
                    case R.id.share_friend:
                        // Sharing to a friend skips the share SDK: it passes the whole WxshareMode
                        // to the address book with fromType 1.
                        Bundle b = new Bundle();
                        b.putSerializable("share", wxshareMode);
                        b.putInt("fromType", 1);
                        RxActivityTool.skipActivity(mContext, AddressBookActivity.class, b);
                        takePhotoPopWin.dismiss();
                        break;
                    case R.id.share_wx:
                        new ShareAction(DetailWebviewActivity.this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.share_pyq:
                        new ShareAction(DetailWebviewActivity.this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.share_sc:

                        break;
                    case R.id.share_copy:
                        // Copies the page url, which for a ShareMode caller equals that object's
                        // link.
                        RxClipboardTool.copyText(mContext, url);
                        RxToast.showToast("复制成功");
                        takePhotoPopWin.dismiss();
                        break;
                    case R.id.share_refresh:
                        mBind.mWebview.reload();
                        takePhotoPopWin.dismiss();
                        break;
                }
            }

        }
    };


}
