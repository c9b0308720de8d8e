package com.lordeRel.XXSuperRemote.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * @description: 网页容器
 * The root of fragment_web_view (id webview). WebViewFragment hands it to
 * AgentWeb.setAgentWebParent, which adds its own WebView inside, so it is a container and not a
 * WebView. It is a FrameLayout because FragmentWebViewBinding casts the same root to FrameLayout.
 */
public class SCWebView extends FrameLayout {

    public SCWebView(Context context) {
        super(context);
    }

    public SCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
