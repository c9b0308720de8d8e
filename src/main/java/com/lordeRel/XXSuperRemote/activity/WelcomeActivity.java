/*
 * Runs the launch screen. It shows a privacy dialog, waits two seconds, or shows a splash ad, then
 * moves on to the login or main screen depending on whether a user id is saved. initData chooses
 * the path. The ad path starts the ad SDK, loads the ad with the listeners built in initListeners,
 * and shows it in the container. Ad failures and the path with no user fall back to the timer in
 * setCountDownView. Only goToMainActivity moves on, and it reads the stored uid at that moment, so
 * a uid cleared by reqUserinfo sends the user to login.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.commonsdk.UMConfigure;
import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.entity.UserInfoEntity;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.StartUpManager;
import com.lordeRel.XXSuperRemote.utils.StatusBarUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.splash_image)
    ImageView s_image;

    //开屏广告加载超时时间(毫秒)
    private static final int AD_TIME_OUT = 3000;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd mCsjSplashAd;
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getContentLayoutId() {
        // This runs whenever the base class asks for the layout id, so the ad SDK setup and
        // transparent system bars come before the screen is built.
        MyApplication.getInstance().initPangleSDKIfLoggedIn();
        StatusBarUtils.setTransparentSystemBars(this);
        return R.layout.activity_welcome;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        // Three paths: privacy not yet accepted shows the dialog; accepted but no uid runs the
        // timer toward login; logged in refreshes the user info and tries the splash ad.
        if (!SharedPrefUtils.getPrivacy()) {
            loadPrivacyDialog();
        } else {
            if (TextUtils.isEmpty(SharedPrefUtils.getUid())) {
                setCountDownView();
            } else {
                reqUserinfo();
                //初始化sdk
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        TTAdSdk.isSdkReady();
                        //加载并展示开屏广告
                        loadAndShowSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // If SDK start-up fails, the plain timer still takes the user off this
                        // screen.
                        setCountDownView();
                    }
                });
            }
        }

    }

    private void loadAndShowSplashAd() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(WelcomeActivity.this);
        // The requested ad image size is the full screen in pixels, for example 1080 by 2340 on a
        // display of that size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                .build();
        //请求广告
        initListeners();
        if (ttAdNative != null) {
            ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, AD_TIME_OUT);
        }
    }

    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            public void onSplashLoadSuccess() {

            }
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                setCountDownView();
            }
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Hides the static splash image so the rendered ad shows in the container.
                s_image.setVisibility(View.GONE);
                //设置SplashView的交互监听器
                mCsjSplashAd = csjSplashAd;
                // The interaction listener is set before showSplashView, so closing the ad reaches
                // goToMainActivity.
                mCsjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                csjSplashAd.showSplashView(mSplashContainer);
            }
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                setCountDownView();
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                s_image.setVisibility(View.GONE);
            }
            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            }
            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                // On the ad path, closing the ad is the only way on to the next screen.
                goToMainActivity();
            }
        };
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A timer still running would open the next screen after the user has left.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // Releases the loaded ad through its mediation manager when one exists.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }


    private void reqUserinfo() {
        UserManager.instance().reqUserInfo(new UserManager.UserinfoCallBack() {
            @Override
            public void CallBack(UserInfoEntity uiEntity) {
                // A null entity is handled like an error: the uid is cleared, so a later
                // goToMainActivity opens the login screen.
                if (uiEntity != null){
                    UserManager.instance().setUserModel(uiEntity);
                    DataRepository.getInstance().reqLoginTime();
                }else {
                    SharedPrefUtils.saveUid(null);
                    UserManager.instance().setUserId(null);
                }
            }

            @Override
            public void Error(String error) {
                SharedPrefUtils.saveUid(null);
                UserManager.instance().setUserId(null);
                // The error text goes to the user as a toast while the timer or ad carries on
                // separately.
                showToast(error);
             }
        });
    }
    private void loadPrivacyDialog() {
        StartUpManager.instance().showStartPrivacyDialog(WelcomeActivity.this, new StartUpManager.OnCallBack() {
            @Override
            public void agreeCallBack() {
                // After agreement the user info request and the two-second timer both start;
                // whichever finishes first, navigation waits for the timer.
                reqUserinfo();
                setCountDownView();
            }
        });
    }

    private void setCountDownView() {
        // Analytics starts only when a uid is saved, so it is skipped on the first-run path to
        // login.
        if (!TextUtils.isEmpty(SharedPrefUtils.getUid())) {
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", "huawei", 1, "");
        }
        // 2000 ms total with a 1000 ms tick; onTick does nothing, so this is only a two-second
        // delay before onFinish. It is kept in a field so onDestroy can cancel it.
        mCountDownTimer = new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                goToMainActivity();
            }
        }.start();
    }
    private void goToMainActivity() {
        if (TextUtils.isEmpty(SharedPrefUtils.getUid())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // finish() takes this screen off the back stack, so pressing Back on the next screen does
        // not return here.
        finish();
    }
}
