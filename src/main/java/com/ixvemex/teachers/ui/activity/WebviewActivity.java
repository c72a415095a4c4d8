/*
 * Opens a WebView on the url and title passed as intent extras, with a progress bar over the page.
 * initSet applies the web settings before initComponent loads the url, so the settings already
 * hold for the first page. The title bar's back button and the hardware back key both go back
 * through the page history first, and they close the activity only when there is no history left.
 */
package com.ixvemex.teachers.ui.activity;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.databinding.ActivityWebviewBinding;
import com.ixvemex.teachers.mvp.presenter.BasePresenter;

public class WebviewActivity extends BaseMvpActivity<BasePresenter, ActivityWebviewBinding> {
    String weburl,title;
      @Override
    public void initComponent() {
        title=getIntent().getStringExtra("title");
       weburl=getIntent().getStringExtra("url");
        initSet();

          // A missing extra leaves the title or the page unchanged instead of passing null on.
          if(title!=null)
              titleBar.setTitle(title);
          if(weburl!=null){
              mBind.mWebview.loadUrl(weburl);
          }
          titleBar.setOnTitleBarListener(new OnTitleBarListener() {
              @Override
              public void onLeftClick(View v) {
                if (mBind.mWebview.canGoBack()) {
                    mBind.mWebview.goBack(); // goBack()表示返回WebView的上一页面
                } else {
                    finish();
                }
              }
              @Override
              public void onTitleClick(View v) {
              }
              @Override
              public void onRightClick(View v) {
              }
          });
         //处理网页导航
        mBind.mWebview.setWebViewClient(new WebViewClient() {
            // This client replaces the plain one set in initSet. It still loads links inside this
            // WebView, and it also records the address of each page that finishes.
            @Override
            public void onPageFinished(WebView view, String url) {
                loadedUrl = url;
            }
        });
         //处理网页进度
        mBind.mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at 100. Any lower value shows it again, so a new
                // navigation brings it back.
                if (newProgress == 100) {
                    mBind.mainPro.setVisibility(View.GONE);
                } else {
                    mBind.mainPro.setVisibility(View.VISIBLE);
                    mBind.mainPro.setProgress(newProgress);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    private void initSet() {
        WebSettings webSettings = mBind.mWebview.getSettings();
        //设置能够解析Javascript
        webSettings.setJavaScriptEnabled(true);
        // Together with setLoadWithOverviewMode, this lets the page use a wide viewport and start
        // zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkLoads(false);

        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, a secure page may not load content over plain http.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setDisplayZoomControls(false);
        //允许自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        mBind.mWebview.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        mBind.mWebview.setVerticalScrollBarEnabled(false);//垂直不显示滚动条
        // With a WebViewClient set, links clicked in the page open in this WebView instead of
        // being handed to another app.
        mBind.mWebview.setWebViewClient(new WebViewClient());

        // This choice replaces the NARROW_COLUMNS value set above: TEXT_AUTOSIZING on KitKat and
        // later, and NORMAL before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
    }
    /**
     * Holds the address of the last page that finished loading. It is written by the client set in
     * initComponent.
     */
    String loadedUrl;
     //设置回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the page has history, the back key goes back a page and the event is consumed.
        // Otherwise the activity handles it as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBind.mWebview.canGoBack()) {
            mBind.mWebview.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
