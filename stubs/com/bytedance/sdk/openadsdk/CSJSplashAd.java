// Replacement for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a plain stand-in,
// ads are not rebuilt and no ad is ever served. See TTAdSdk for how requests answer.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {
    void setSplashAdListener(SplashAdListener listener);

    void showSplashView(ViewGroup container);

    MediationSplashManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface MediationSplashManager {
        void destroy();
    }
}
