// Replacement for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a plain stand-in,
// ads are not rebuilt and no ad is ever served. See TTAdSdk for how requests answer.
// TTAdSdk.start() answers fail() at once, so the app keeps its own fallback: WelcomeActivity goes on
// with its count-down timer, InfraredFragment loads no banner. Should a load still be asked for, it
// answers through the failure path (onSplashLoadFail / onError).
package com.bytedance.sdk.openadsdk;


public final class TTAdSdk {
    public static final int NOT_SERVED = 4000;
    static final String NOT_SERVED_MSG = "ad SDK not served, no ad";

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {}

    /** Nothing to set up: no ad is ever served. */
    public static void init(android.content.Context context) {}

    public static void start(Callback callback) {
        if (callback != null) callback.fail(NOT_SERVED, NOT_SERVED_MSG);
    }

    public static boolean isSdkReady() { return false; }

    public static TTAdManager getAdManager() {
        return context -> new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                listener.onSplashLoadFail(new CSJAdError(NOT_SERVED, NOT_SERVED_MSG));
            }

            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onError(NOT_SERVED, NOT_SERVED_MSG);
            }
        };
    }
}
