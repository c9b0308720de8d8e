// Replacement for AgentWeb's com.just.agentweb.AgentWeb (library not served): the builder chain
// with(..).setAgentWebParent(..).useDefaultIndicator(..).setSecurityType(..).setOpenOtherPageWays(..)
// .interceptUnkownUrl().createAgentWeb().ready().go(url), backed by a real android.webkit.WebView
// (plus a thin progress bar) added to the given parent; JS objects go in via addJavascriptInterface.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ClipDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;

public final class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    public interface JsInterfaceHolder { JsInterfaceHolder addJavaObject(String name, Object object); }

    public interface IAgentWebSettings { WebSettings getWebSettings(); }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    private final WebView webView;

    private AgentWeb(WebView webView) { this.webView = webView; }

    public static AgentBuilder with(Activity activity) { return new AgentBuilder(activity); }

    public static AgentBuilder with(Fragment fragment) { return new AgentBuilder(fragment.requireActivity()); }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() { return webView::getSettings; }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.resumeTimers();
                webView.stopLoading();
                webView.loadUrl("about:blank");
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null && parent.getParent() instanceof ViewGroup) {
                    ((ViewGroup) parent.getParent()).removeView(parent);
                }
                webView.removeAllViews();
                webView.destroy();
            }
        };
    }

    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int indicatorColor = -1, indicatorHeightDp = 2;
        DefaultWebClient.OpenOtherPageWays ways = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) { this.activity = activity; }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder b;

        IndicatorBuilder(AgentBuilder b) { this.b = b; }

        /** color -1 keeps the default color; height in dp. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            b.indicatorColor = color;
            b.indicatorHeightDp = heightDp;
            return new CommonBuilder(b);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder b;

        CommonBuilder(AgentBuilder b) { this.b = b; }

        /**
         * The type is ignored, so STRICT_CHECK acts the same as DEFAULT_CHECK here. AgentWeb, in
         * that mode, applies stricter checks to objects added through addJavaObject.
         */
        public CommonBuilder setSecurityType(SecurityType type) { return this; }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            b.ways = ways;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            b.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() { return new PreAgentWeb(b); }
    }

    public static final class PreAgentWeb {
        private final AgentBuilder b;
        private WebView webView;

        PreAgentWeb(AgentBuilder b) { this.b = b; }

        public PreAgentWeb ready() {
            if (webView != null) return this;
            FrameLayout box = new FrameLayout(b.activity);
            webView = new WebView(b.activity);
            box.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            int color = b.indicatorColor == -1 ? Color.parseColor("#1aad19") : b.indicatorColor;
            bar.setProgressDrawable(new ClipDrawable(new ColorDrawable(color), Gravity.START, ClipDrawable.HORIZONTAL));
            int height = (int) (b.indicatorHeightDp * b.activity.getResources().getDisplayMetrics().density + 0.5f);
            box.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            webView.setWebViewClient(new DefaultWebClient(b.activity, b.ways, b.interceptUnknownUrl));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
            b.parent.addView(box, b.layoutParams);
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
