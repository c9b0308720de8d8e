/*
 * Shows a web page in an embedded WebView under a custom toolbar. Callers start it through
 * launch(), which puts the title and link into the intent. initWidget reads them, configures the
 * WebView and loads the link, and onDestroy clears cookies and tears the WebView down. Clicked
 * links load inside the same WebView, and a page with a certificate error is cancelled rather than
 * shown.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public class WebViewActivity extends BaseActivity {
    /**
     * These two keys are shared by launch() and initWidget(); if one side changes without the
     * other, the value is lost.
     */
    public static final String EXTRA_KEY_LINK = "web_link";
    public static final String EXTRA_KEY_TITLE = "web_title";

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;

    private CustomWebViewClient webClient;
    private WebSettings webSettings;

    /**
     * 启动WebViewActivity
     *
     * @param context 上下文
     * @param title   标题
     * @param link    链接
     */
    public static void launch(Context context, String title, String link) {
        // A null context returns quietly without starting anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_LINK, link);
        context.startActivity(intent);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        final String strTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // Concatenating with an empty string turns a missing title into the text "null" instead of
        // passing null to the toolbar.
        customToolbar.setText("" + strTitle);

        // A missing link extra gives null here, and that null is passed straight to loadUrl below.
        String linkUrl = getIntent().getStringExtra(EXTRA_KEY_LINK);
        webClient = new CustomWebViewClient();
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  // 支持javascript
        webSettings.setDefaultTextEncodingName("utf-8");
        // LOAD_NO_CACHE fetches from the network every time, so each visit reloads the page in
        // full.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);  // 支持DOM storage
        webSettings.setUseWideViewPort(true); // 支持viewport
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webView.loadUrl(linkUrl);
        webView.setWebViewClient(webClient);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(strTitle)) {
                }

            }
        };
        webView.setWebChromeClient(webChromeClient);
    }

    class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The url is loaded in this same WebView and true is returned, so the click stays in
            // this activity instead of being handed to an outside browser.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        /**
         * 清除cookie
         */
        CookieSyncManager.createInstance(this);
        // CookieManager is shared by the whole process, so this clears cookies for every WebView
        // in the app, not only this page.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        // Setting webView to null at the end of this block, together with this check, makes the
        // teardown run at most once.
        if (webView != null) {
            /**
             * 停止javascript的运行
             */
            webSettings.setJavaScriptEnabled(false);
            /**
             * 加载空白页面
             */
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            /**
             * 关闭webview 从父控件中移除
             */
            ((ViewGroup) webView.getParent()).removeView(webView);
            /**
             * 手动销毁webview
             */
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.layout_web_view_activity;
    }
}
