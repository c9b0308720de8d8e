/*
 * Fragment screen for the infrared remote feature, wired to its layout by the ButterKnife binding
 * class. In initData it starts the TTAdSdk banner ad for users with a stored uid. While the saved
 * guide flag is unset, it also asks the server whether to show a good-review prompt. Clicks go
 * through onDeviceClick, which gates the appliance buttons behind login and then membership before
 * opening the brand screen with a numeric appliance type. updateData fills databaen and
 * setIntentWebView reads it to open an app store search or a web page. mBannerAd holds the loaded
 * ad so onDestroy can release it.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.clj.fastble.BleManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.lordeRel.XXSuperRemote.Constants;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.activity.LoginActivity;
import com.lordeRel.XXSuperRemote.activity.MemberActivity;
import com.lordeRel.XXSuperRemote.activity.PinPaiActivty;
import com.lordeRel.XXSuperRemote.base.BaseFragment;
import com.lordeRel.XXSuperRemote.bean.ImagBean;
import com.lordeRel.XXSuperRemote.bean.Reputation;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.utils.AppStoreUtils;
import com.lordeRel.XXSuperRemote.utils.ClickEffectUtil;
import com.lordeRel.XXSuperRemote.utils.LimitsPermission;
import com.lordeRel.XXSuperRemote.utils.LinkUtils;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.UIUtils2;
import com.lordeRel.XXSuperRemote.utils.UiutilsDialog;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import java.util.Arrays;
import java.util.List;

/**
 * Implements CommonDialogListener so dialogs can call back onConfirm, onCancel and onBuy; of these
 * only onBuy does anything.
 */
public class InfraredFragment extends BaseFragment implements UiutilsDialog.CommonDialogListener {

    @BindView(R.id.gglayout)
    View gglayout;
    @BindView(R.id.btn_dialog)
    TextView btnDialog;
    @BindView(R.id.bnt_infrared)
    TextView bntInfrared;
    @BindView(R.id.bannerdata)
    ShapeableImageView bannerdata;
    /* 穿山甲*/
    // Banner广告容器
    @BindView(R.id.infrared_advertising)
    FrameLayout mBannerContainer;
    // Banner广告对象
    private TTNativeExpressAd mBannerAd;
    // 关闭按钮
    @BindView(R.id.close_b)
    ImageView closeb;
    /**
     * Last random-image record whose image URL was non-empty; it stays null until updateData
     * succeeds, and setIntentWebView returns at once while it is null.
     */
    ImagBean databaen;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_infrared;
    }

    @Override
    protected void initView(View rootView) {
        // Html.fromHtml turns the u tags into an underline span, so the notice label shows as
        // underlined text.
        btnDialog.setText(Html.fromHtml("<u>" + "使用须知" + "</u>"));
    }

    @Override
    protected void initData() {
        // 广告
        if (!TextUtils.isEmpty(SharedPrefUtils.getUid())) {
            // loadBannerAd runs only from the success callback, so the banner request waits until
            // the SDK has started; a start failure is ignored and no banner appears.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    TTAdSdk.isSdkReady();
                    // 初始化广告数据
                    loadBannerAd();
                }

                @Override
                public void fail(int code, String msg) {

                }
            });
        }

        // 好评引导
        if (!SharedPrefUtils.getGuide()) {
            DataRepository.getInstance().showPositiveReview(new NetworkCallback<Reputation>() {
                @Override
                public void onSuccess(Reputation result) {
                    SharedPrefUtils.saveGuide(true);
                    // The dialog needs a non-null result, its switch on and its province in
                    // provinceList; for example, a result with the switch on but a province
                    // outside the list shows nothing.
                    boolean contains = result != null && provinceList.contains(result.getProvince());
                    if (result != null && result.getSwitch() && contains) {
                        UiutilsDialog.dialogGoodReputatione(getContext());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    SharedPrefUtils.saveGuide(true);
                }
            });
        }
    }

    /**
     * On a result with a non-empty image URL, this stores it in databaen, loads it into bannerdata
     * with Glide and shows gglayout; an empty URL, a null result or an error hides gglayout
     * instead.
     */
    void updateData() {
        // 随机获取图片数据
        DataRepository.getInstance().getRandomImage(new NetworkCallback<ImagBean>() {
            @Override
            public void onSuccess(ImagBean result) {
                if (result != null && !TextUtils.isEmpty(result.getImg())) {
                    databaen = result;
                    Glide.with(bannerdata)
                            .load(result.getImg())
                            .into(bannerdata);
                    gglayout.setVisibility(View.VISIBLE);
                } else {
                    gglayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // 处理错误
                gglayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both close buttons only hide the image container; databaen is kept, so tapping the image
     * later still has its data.
     */
    @OnClick({R.id.close_t, R.id.close_b})
    void setImageClose() {
        gglayout.setVisibility(View.GONE);
    }

    /**
     * Checks run in order: BLE support, then an adapter, then the adapter being enabled; each
     * failure shows a toast and returns before the permission check, and a null or disabled
     * adapter gives the same toast.
     */
    @OnClick(R.id.bnt_infrared)
    void getInfrared() {
        // 校验是否支持蓝牙
        if (!BleManager.getInstance().isSupportBle()) {
            LinkUtils.showToast(getContext(), "该设备不支持蓝牙");
            return;
        }
        // 获取蓝牙适配器
        BluetoothAdapter bluetoothAdapter = BleManager.getInstance().getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            LinkUtils.showToast(getContext(), "该设备未打开蓝牙");
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            LinkUtils.showToast(getContext(), "该设备未打开蓝牙");
            return;
        }
        // Reached only with Bluetooth on; the permission check itself is left to the
        // LimitsPermission singleton.
        LimitsPermission.INSTANCE.checkBluetoothPermissions();
    }

    /**
     * With an app store present, this opens a market search by the record's name; otherwise it
     * opens a web detail page whose path ends with the record's and_url value.
     */
    @OnClick(R.id.bannerdata)
    public void setIntentWebView() {
        if (databaen == null) {
            return;
        }
        String appId = databaen.getAnd_url();
        String appName = databaen.getName();
        try {
            // 有应用市场时搜索应用，否则打开应用宝网页
            Uri uri = Uri.parse("market://search?q=小狗遥控器");
            if (AppStoreUtils.hasAppStore(getActivity())) {
                uri = Uri.parse("market://search?q=" + appName);
            } else {
                uri = Uri.parse("https://sj.qq.com/appdetail/" + appId);
            }

            // FLAG_ACTIVITY_NEW_TASK lets the store or browser open in its own task; if no
            // activity can handle the URI, startActivity throws and the catch shows a toast
            // instead.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LinkUtils.showToast(getContext(), "无法打开应用市场");
        }
    }

    /**
     * Appliance code passed to PinPaiActivty: 1 TV, 2 air conditioner, 3 fan, 4 projector; it
     * keeps the last value between clicks.
     */
    int applianceType = 0;

    /**
     * The notice button is handled first and returns, so it needs no login. Every appliance button
     * needs a logged-in user and then a member, and each failed check opens the login or member
     * screen instead.
     */
    @OnClick({R.id.btn_air_conditioner, R.id.btn_tv, R.id.btn_projector, R.id.btn_fan, R.id.btn_dialog})
    public void onDeviceClick(View v) {
        ClickEffectUtil.getInstance().playClickEffect();
        if (v.getId() == R.id.btn_dialog) {
            // 使用须知
            UiutilsDialog.dialogNoticeInfrare(getContext(), "1、本产品为红外遥控类应用，需您的设备支持红外功能方可正常使用。\n2、如设备不具备红外功能，可开通会员后免费领取专用红外外设。\n3、为确保遥控效果，请保证红外发射口无遮挡，并与被控设备保持合理距离。\n4、部分设备型号可能存在兼容性差异，如遇异常情况，请尝试更新系统或联系客服。\n5、本应用仅作为便捷辅助工具，实际效果可能受环境及设备性能影响。\n6、免费领取此APP配套红外设备>点击领取");
            return;
        }
        if (!UserManager.instance().isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (v.getId() != R.id.btn_dialog) {
            if (!UserManager.instance().isMember()) {
                startActivity(MemberActivity.class);
                return;
            }
        }
        // Global selection type, set before the brand screen opens so later interface calls send
        // the infrared value.
        Constants.SELECT_TYPE = "infrared"; // 红外 接口传值
        switch (v.getId()) {
            case R.id.btn_air_conditioner:
                applianceType = 2; // 空调
                break;
            case R.id.btn_tv:
                applianceType = 1; // 电视
                break;
            case R.id.btn_projector:
                applianceType = 4;
                break;
            case R.id.btn_fan:
                applianceType = 3;
                break;
        }
        if (v.getId() != R.id.btn_dialog)
            startActivity(PinPaiActivty.class, applianceType);
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Buy action from a dialog: opens a fixed shop product page through an ACTION_VIEW intent.
     */
    @Override
    public void onBuy() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://item.taobao.com/item.htm?abbucket=13&id=959820120195&ltk2=17545628381145fnblcci9571fx2vmztbzih&ns=1&priceTId=215045aa17545628309014120e15b1&skuId=5887231968288&spm=a21n57.1.hoverItem.1&utparam=%7B%22aplus_abtest%22%3A%22bcbbd8228ad21064a9251d16b2a23f7d%22%7D&xxc=taobaoSearch"));
        startActivity(intent);
    }

    /**
     * Banner广告交互监听器
     */
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    /**
     * Banner广告加载监听器
     */
    private TTAdNative.NativeExpressAdListener mBannerListener;
    /**
     * 用户不喜欢广告时的回调
     */
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;

    /**
     * Builds the three ad callbacks. The load listener reads mBannerInteractionListener and
     * mDislikeCallback only when an ad arrives, after all three are assigned, so their order here
     * does not affect a load.
     */
    private void initListeners() {
        // Banner广告加载监听器
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("home==mBannerListener=", "onError==" + "errCode=" + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
                Log.e("home==mBannerListener=", "onNativeExpressAdLoad=" + ttNativeExpressAds.size());
                if (ttNativeExpressAds == null || ttNativeExpressAds.size() <= 0) {
                    return;
                }
                // Only the first returned ad is used; it is kept in mBannerAd so onDestroy can
                // destroy it.
                mBannerAd = ttNativeExpressAds.get(0);
                if (mBannerAd == null) {
                    return;
                }

                mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
                // 注册广告dislike的回调
                mBannerAd.setDislikeCallback(getActivity(), mDislikeCallback);
                mBannerAd.uploadDislikeEvent("mediation_dislike_event");
                View bannerView = mBannerAd.getExpressAdView();
                if (bannerView != null && mBannerContainer != null) {
                    // Clearing the container first keeps exactly one banner view in it if another
                    // load completes.
                    mBannerContainer.removeAllViews();
                    mBannerContainer.addView(bannerView);
                }
            }
        };

        // Banner广告交互监听器
        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("home==mBannerInteractionListener=", "onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("home==mBannerInteractionListener=", "onAdShow");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("home==mBannerInteractionListener=", "onRenderFail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("home==mBannerInteractionListener=", "onRenderSuccess");
            }
        };

        // 用户不喜欢广告时的回调
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.e("home==mDislikeCallback=", "onShow");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.e("home==mDislikeCallback=", "onSelected");
                // Choosing a dislike reason only removes the banner view; mBannerAd itself is kept
                // until onDestroy.
                if (mBannerContainer != null) {
                    // 用户选择不喜欢原因后，移除广告展示
                    mBannerContainer.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
                Log.e("home==mDislikeCallback=", "onCancel");
            }
        };
    }

    /**
     * 加载Banner广告
     */
    private void loadBannerAd() {
        UIUtils2.getScreenWidthInPx(getContext());
        // Requests an express banner with an accepted size of 300 by 85 for the slot code id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")
                .setExpressViewAcceptedSize(300, 85)
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        // mBannerListener must exist before loadBannerExpressAd receives it, so initListeners runs
        // first; each load builds fresh listener objects.
        initListeners();
        // 加载Banner广告
        if (mTTAdNative != null) {
            mTTAdNative.loadBannerExpressAd(adSlot, mBannerListener);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the SDK ad before the fragment goes away; mBannerAd is null when no ad loaded,
        // so the check skips it.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Provinces where the good-review dialog may appear; the check uses contains, so only exact
     * string matches count.
     */
    List<String> provinceList = Arrays.asList("河南", "山东", "河北", "四川", "安徽", "湖南", "湖北", "江西", "广西", "山西", "陕西");
}
