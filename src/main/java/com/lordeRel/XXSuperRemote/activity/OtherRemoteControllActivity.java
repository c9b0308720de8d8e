/*
 * Lets the user step through candidate infrared remotes matched for one brand and appliance type,
 * fire each candidate's power key as a live test, then fetch, store and use the chosen remote's
 * keys. onReceiveBundleData builds the paging query (or, for ApplianceType -1, shows the static
 * mRemote), initWidget creates the infrared and remote helpers and asks for the first page, and
 * getList(Page) appends matches to mList before setTitleSrc picks the entry at mlistindex and
 * airTest sends its power key. Confirming a candidate goes through getEquitById, which tries the
 * local database, then the repository, then the remote client, and ends in updateRemote, which
 * fills kMap. Every key press resolves a key name through kMap in mSend. Two Bluetooth listeners
 * report infrared availability into a banner that slides in and out, and the list only loads if
 * onReceiveBundleData has set page before initWidget runs.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.ircode.IInfraredFetcher;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.IRemoteManager;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.entity.Room;
import com.tiqiaa.remote.impl.RemoteManager;
import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;
import com.lordeRel.XXSuperRemote.entity.CodingEntity;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.utils.AppStoreUtils;
import com.lordeRel.XXSuperRemote.utils.BluetoothData;
import com.lordeRel.XXSuperRemote.utils.Check;
import com.lordeRel.XXSuperRemote.utils.ClickEffectUtil;
import com.lordeRel.XXSuperRemote.utils.JsCallbackListener;
import com.lordeRel.XXSuperRemote.utils.JsInterface;
import com.lordeRel.XXSuperRemote.utils.JsonBean;
import com.lordeRel.XXSuperRemote.utils.JsonCompressUtils;
import com.lordeRel.XXSuperRemote.utils.LimitsPermission;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.ToastUtils;
import com.lordeRel.XXSuperRemote.utils.UiutilsDialog;
import com.lordeRel.XXSuperRemote.utils.ircode.IInfraredSender;
import com.lordeRel.XXSuperRemote.utils.ircode.InfraredSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OtherRemoteControllActivity extends BaseActivity {

    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.text_previous)
    TextView textPrevious;

    private CodingEntity codingModel;
    private BluetoothDevice deviceModel;

    /**
     * Created in initWidget; onChannel and setTitleSrc return early while it is still null, so
     * neither key presses nor candidate testing happen before initialisation.
     */
    IInfraredSender mSender;
    private boolean isFlipped = false;
    /**
     * Maps each key name returned by RemoteUtils.getKeyName to its Key for the remote last passed
     * to setListKeys; when two keys share a name, the later one in the list wins, and mSend reads
     * only this map.
     */
    Map<String, Key> kMap = new HashMap<>();
    IRemoteManager manager;
    IInfraredFetcher mFetcher;
    IRemoteClient client;
    /**
     * Remote whose keys the buttons send; it is static so another instance opened with
     * ApplianceType -1 can display it, and it is set to null on every next/previous step so
     * onChannel refuses to send until a candidate is confirmed or found locally.
     */
    public static Remote mRemote;
    String title = "";
    /**
     * -1 opens an existing remote without a candidate list; any other value means matching mode,
     * where page is built and the download button is shown.
     */
    int applianceType = 0;
    /**
     * Query for autoMatchRemotes; it starts at page 0 and textNet raises the page number by one
     * each time it prefetches.
     */
    Page page;
    /**
     * Matches gathered from every page fetched so far, kept in arrival order and holding only
     * remotes with at least one key.
     */
    ArrayList<Remote> mList = new ArrayList<>();
    /**
     * Zero-based position of the candidate being shown; the title displays it plus one.
     */
    int mlistindex = 0;
    /**
     * Stays true until a page comes back null or empty; after that textNet stops asking for
     * further pages.
     */
    boolean islist = true;
    /**
     * Only drives the highlight in the AV/TV sheet: -1 nothing chosen, 0 AV, 1 TV; choosing sends
     * no key.
     */
    int signal = -1;
    /**
     * Only drives the highlight in the sound sheet: -1 nothing chosen, 0 left, 1 right, 2 stereo;
     * choosing sends no key.
     */
    int track = -1;
    /**
     * Page loaded into the web dialog that setWebView builds.
     */
    String srcUrl = "https://remote.example/advertising/index.html";
    /**
     * Indicator shown next to the download button while the current candidate is not stored
     * locally; hidden once it is.
     */
    @BindView(R.id.controltextimage4)
    View controlimage;
    /**
     * Label of the download button; onExcessive compares its text with "已下载" to choose between the
     * update dialog and the download dialog, so the strings set in airTest and updateRemote must
     * match it.
     */
    @BindView(R.id.controltext)
    TextView controltext;
    @BindView(R.id.linearLayoutbtn)
    View linearLayoutbtn;
    @BindView(R.id.textViewx)
    TextView textViewx;
    /**
     * Holds the next/previous controls; hidden when ApplianceType is -1 because there is no
     * candidate list then.
     */
    @BindView(R.id.button_layout)
    View buttonlayout;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    /**
     * Reused by getJsonBean to join the four stored chunks; it is emptied at the start of each
     * call.
     */
    StringBuilder sb = new StringBuilder();
    @BindView(R.id.txt_title)
    TextView customToolbar;
    /**
     * Status banner that getViewVISIBLE slides down into view and getViewGONE slides up out of
     * view; hideRunnable is posted on this view so removeCallbacks on it cancels a pending hide.
     */
    @BindView(R.id.constraintLayout_tin)
    View constraintLayout;
    @BindView(R.id.ti_close)
    View ticlose;
    @BindView(R.id.root)
    View rootView;
    /**
     * Loaded on the first startFlash call and played from the second call on.
     */
    Animation flash;
    /**
     * Candidate at mlistindex that is shown and tested; it differs from mRemote, which is the
     * remote whose full data has been fetched.
     */
    Remote currentRemote;
    /**
     * Created on first use and reused afterwards, with its end values refreshed from the banner's
     * current height each time.
     */
    ObjectAnimator outAnimator;
    ObjectAnimator inAnimator;
    /**
     * Last message parsed from the web page's JavaScript bridge.
     */
    JsonBean jsBean;

    FrameLayout mWebview;
    AgentWeb mAgentWeb;
    /**
     * Parses stored and web-bridge JSON; gson2 below, built the same way, serialises remotes for
     * upload in getSave.
     */
    Gson gson = new GsonBuilder().create();
    Gson gson2 = new GsonBuilder().create();

    /**
     * External-mode button in the mode sheet; null until that sheet has been bound, so
     * bluetoothListener checks it before updating the text.
     */
    TextView btnExtp;

    /**
     * Handles connection codes from BluetoothData: 4 is shown as not connected, 5 as connected, 6
     * as unavailable, and pagew records whether the last code was 5.
     */
    BluetoothData.BluetoothListener bluetoothListener = new BluetoothData.BluetoothListener() {
        @Override
        public void mBluetooth(int data) {
            // Any code other than 5 slides the banner in; code 5 does not show it but schedules it
            // to hide.
            pagew = data == 5;
            if (data != 5) getViewVISIBLE();

            if (data == 4) {
                if (btnExtp != null) btnExtp.setText("外置红外设备（未连接）");
                textViewx.setText("未检测到可用的红外设备");
            } else if (data == 5) {
                if (btnExtp != null) btnExtp.setText("外置红外设备（已连接）");
                textViewx.setText("已连接到可用的红外设备");
                // The banner hides 3000 ms after a connected report.
                constraintLayout.postDelayed(hideRunnable, 3000);
            } else if (data == 6) {
                if (btnExtp != null) btnExtp.setText("外置红外设备（不可用）");
                textViewx.setText("当前红外设备不可用");
            }
        }
    };

    /**
     * Shared between both listeners so either one can cancel the other's pending hide through
     * removeCallbacks.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            getViewGONE();
        }
    };

    BluetoothData.BluetoothTypeListener bluetoothTypeListener = new BluetoothData.BluetoothTypeListener() {
        @Override
        public void onBluetooth(int type) {
            // Types 0 and 1 are success states and auto-hide after 3 seconds. Types 2, 4 and -1
            // leave the banner showing. Any other value is ignored; a hide pending from before is
            // dropped.
            constraintLayout.removeCallbacks(hideRunnable);
            switch (type) {
                case 0:
                    textViewx.setText("当前设备支持红外内置功能");
                    getViewVISIBLE();
                    constraintLayout.postDelayed(hideRunnable, 3000);
                    break;
                case 1:
                    textViewx.setText("已连接到可用的红外设备");
                    getViewVISIBLE();
                    constraintLayout.postDelayed(hideRunnable, 3000);
                    break;
                case 2:
                case 4:
                    textViewx.setText("未检测到可用的红外设备");
                    getViewVISIBLE();
                    break;

                case -1:
                    textViewx.setText("当前设备不支持红外功能");
                    getViewVISIBLE();
                    break;
            }
        }
    };


    /**
     * Sets the window background to transparent before returning the layout id, so areas of the
     * layout without their own background show what lies behind the activity.
     */
    @Override
    protected int getContentLayoutId() {
        //初始化全透明背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return R.layout.activity_other_remote_controll;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running slide-out and any queued hide so neither acts on the banner after
        // destruction.
        if (outAnimator != null) {
            outAnimator.cancel();
        }
        if (constraintLayout != null) {
            constraintLayout.removeCallbacks(hideRunnable);
        }
        // Both listener fields are cleared first, so the call below registers null in
        // BluetoothData in place of this screen's listener.
        bluetoothTypeListener = null;
        bluetoothListener = null;
        BluetoothData.INSTANCE.setBluetoothListener(bluetoothListener);
        // A recreated screen keeps its remote.
        if (!isChangingConfigurations()) mRemote = null;
    }

    /**
     * Reads ApplianceType, title and, in matching mode, LongId, the brand id; Bundle.getInt yields
     * 0 when ApplianceType is absent, which selects matching mode.
     */
    @Override
    protected void onReceiveBundleData(Bundle bundle) {
        applianceType = bundle.getInt("ApplianceType");
        title = bundle.getString("title");
        customToolbar.setText(title);
        // Matching mode builds a query for page 0 of the given appliance type and brand;
        // initWidget then fetches it.
        if (applianceType != -1) {
            buttonlayout.setVisibility(View.VISIBLE);
            long longId = bundle.getLong("LongId");
            page = new Page();
            page.setPage(0);
            page.setAppliance_type(applianceType);
            page.setBrand_id(longId);
        } else {
            buttonlayout.setVisibility(View.GONE);
            // With applianceType -1, updateRemote skips the downloaded-state UI and only loads
            // mRemote's keys; a null mRemote leaves kMap empty and every button silent.
            updateRemote(mRemote);
        }
    }

    /**
     * Creates the sender, room manager, code fetcher and remote client before anything can use
     * them, registers both Bluetooth listeners, restores the saved orientation, and asks for the
     * first candidate page.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        mSender = new InfraredSender(this);
        manager = new RemoteManager();
        mFetcher = new InfraredFetcher(this);
        client = new RemoteClient(this);

        //初始化蓝牙数据监听
        BluetoothData.INSTANCE.setBluetoothListener(bluetoothListener);
        BluetoothData.INSTANCE.bindLifecycle(this);
        // 初始化蓝牙权限
        BluetoothData.INSTANCE.setPermissionIndex(this, bluetoothTypeListener);

        // The enable-Bluetooth launcher is registered only when Bluetooth is off at start;
        // registerForActivityResult must be called before the activity is started, which is why
        // this happens here rather than when the user later taps something.
        if (!BleManager.getInstance().isBlueEnable()) {
            // If the user turns Bluetooth on, setXpermisionText is called again; if they refuse,
            // only a toast is shown.
            BluetoothData.INSTANCE.setEnableBluetoothLauncher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    BluetoothData.INSTANCE.setXpermisionText(this);
                } else {
                    ToastUtils.getInstance().show(MyApplication.getInstance(), "已拒绝打开蓝牙");
                }

            }));
        }

        // pagew starts true when BluetoothData already holds a characteristic, meaning an external
        // device is connected.
        pagew = BluetoothData.INSTANCE.getCharacteristic() != null;
        pagetabg();
        // page is non-null only in matching mode, and only if onReceiveBundleData ran before this
        // method.
        if (page != null)
            getList(page);
    }

    @OnClick(R.id.icon_back)
    public void onFinish() {
        finish();
    }

    /**
     * Reports infrared status for the selected mode: mode 0 checks the phone's own infrared
     * support, mode 1 checks for a connected device and, if there is none, calls setXpermisionText
     * again.
     */
    @OnClick(R.id.ti_close)
    public void ontiClose() {
        //0内置1外挂
        if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
            if (!LimitsPermission.INSTANCE.isIrSupported(this)) {
                showToast("当前设备不支持红外功能");
            } else {
                showToast("当前设备支持红外功能");
            }
        } else {
            if (BluetoothData.INSTANCE.getCharacteristic() == null) {
                showToast("未检测到可用的红外设备");
                BluetoothData.INSTANCE.setXpermisionText(this);
            } else {
                showToast("已连接到可用的红外设备");
            }
        }
    }

    /**
     * Bottom sheet for choosing built-in (0) or external (1) infrared; a choice is saved both in
     * preferences and in BluetoothData, switches the orientation, restyles both buttons and then
     * runs that mode's checks.
     */
    @OnClick(2131297206)
    public void onPattern() {
        OnBindView<CustomDialog> onBindView = new OnBindView<CustomDialog>(R.layout.btomenulayout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView btnInlay = v.findViewById(R.id.btn_inlay);
                // Stored in a field so bluetoothListener can update its label while the sheet is
                // open.
                btnExtp = v.findViewById(R.id.btn_extp);
                View btmclose = v.findViewById(R.id.btm_close);
                btmclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btnInlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //竖屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        dialog.dismiss();
                        // Stored in preferences so pagetabg restores the matching orientation the
                        // next time the screen opens.
                        SharedPrefUtils.saveInfrared(0);
                        BluetoothData.INSTANCE.setSelectMenuIndex(0);
                        setBtnBack(btnInlay, btnExtp);
                        setItemClick();
                    }
                });
                btnExtp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //反向竖屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        dialog.dismiss();
                        SharedPrefUtils.saveInfrared(1);
                        BluetoothData.INSTANCE.setSelectMenuIndex(1);
                        setBtnBack(btnInlay, btnExtp);
                        setBluet();
                    }
                });

                BluetoothData.INSTANCE.setInitTextView(btnInlay, btnExtp);
                setBtnBack(btnInlay, btnExtp);
            }
        };
        // The mask listener returns false here, while the web dialog's returns true, so the two
        // sheets treat taps on the dimmed area differently.
        CustomDialog customDialog = new CustomDialog(onBindView);
        customDialog
                .setMaskColor(Color.parseColor("#80000000"))
                .setCancelable(true)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<CustomDialog>() {
                    @Override
                    public boolean onClick(CustomDialog dialog, View v) {
                        return false;
                    }
                })
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out);
        customDialog.show();
    }

    /**
     * Handles next, previous and the download button in this order: click sound, a fast-click
     * guard that returns when isFastClick reports false, the infrared availability check, and a
     * non-empty candidate list.
     */
    @OnClick({R.id.text_next, R.id.linearLayoutbtn, R.id.text_previous})
    public void onExcessive(View v) {
        ClickEffectUtil.getInstance().playClickEffect();
        if (!Check.INSTANCE.isFastClick()) {
            return;
        }

        // getIsVerify returns -2 when the phone has no infrared and -1 when no usable device is
        // found; any other value lets the click through.
        int state = BluetoothData.INSTANCE.getIsVerify(this);
        if (state == -2) {
            showToast("当前设备不支持红外功能");
            return;
        } else if (state == -1) {
            showToast("未检测到可用的红外设备");
            return;
        }
        if (mList.size() == 0) {
            showToast("网络延迟");
            return;
        }
        if (v.getId() == R.id.text_next) { //下一个
            textNet();
        } else if (v.getId() == R.id.text_previous) { //上一个
            textPrevious();
        } else if (v.getId() == R.id.linearLayoutbtn) { //更新控制
            // "已下载" means the candidate is already stored locally, so the button offers a fresh
            // download that replaces it; any other label offers the first download.
            if (controltext.getText().toString().equals("已下载")) {
                if (currentRemote != null) {
                    showDialogUpdate(currentRemote);
                }
            } else {
                if (currentRemote != null) {
                    showDialog(currentRemote);
                }
            }
        }
    }

    /**
     * Shared handler for every remote-control button; after the guards, the save, source, sound
     * and pointer buttons open their own flows, and every other button sends the key named by its
     * view tag.
     */
    @OnClick({2131296477, 2131296454, 2131296453, 2131296413, 2131296466, 2131297188, 2131297189, 2131297190,
            2131297191, 2131297192, 2131297193, 2131297194, 2131297195, 2131297196, 2131297187, 2131297230, 2131297231,
            2131297212, 2131297213, 2131297227, 2131297220, 2131297222, 2131297235, 2131297236, 2131297214, 2131297232,
            2131297217, 2131297218, 2131297216, 2131297221, 2131297233, 2131297219, 2131297234, 2131297215})
    public void onChannel(View v) {
        ClickEffectUtil.getInstance().playClickEffect();

        // mSender is set in initWidget, so clicks arriving before initialisation are ignored.
        if (mSender == null) {
            return;
        }
        int state = BluetoothData.INSTANCE.getIsVerify(this);
        if (state == -2) {
            showToast("当前设备不支持红外功能");
            return;
        } else if (state == -1) {
            showToast("未检测到可用的红外设备");
            return;
        }

        // Stepping to another candidate clears mRemote, so keys cannot be sent until a candidate
        // has been confirmed or found in local storage.
        if (mRemote == null) {
            showToast("请先确定下载遥控器");
            return;
        }
        if (v.getId() == R.id.btn_save) {
            handleSaveClick();
        } else if (v.getId() == R.id.tvsignal) {
            onSignal();
        } else if (v.getId() == R.id.tvsound) {
            onSound();
        } else if (v.getId() == R.id.tvselectivet) {
            onSelectivet();
        } else {
            // Tags must be Strings; an empty or missing tag does nothing, and a name that is not
            // in kMap shows the toast but mSend sends nothing.
            if (v.getTag() != null) {
                String obj = (String) v.getTag();
                if (!TextUtils.isEmpty(obj)) {
                    showToast(obj);
                    mSend(obj);
                }
            }
        }
    }

    //信源键
    public void onSignal() {

        // Sheet with AV and TV choices that only records the choice in signal and highlights it;
        // it is highlighted on bind so a previous choice reappears.
        OnBindView<CustomDialog> onBindView = new OnBindView<CustomDialog>(R.layout.tvsignal_btomenulayout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View close = v.findViewById(R.id.signal_close);
                TextView btnAv = v.findViewById(R.id.btn_AV);
                TextView btnTv = v.findViewById(R.id.btn_TV);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btnAv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signal = 0;
                        bgsignal(btnAv, btnTv);
                        dialog.dismiss();
                        showToast("AV");
                    }
                });
                btnTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signal = 1;
                        bgsignal(btnAv, btnTv);
                        dialog.dismiss();
                        showToast("TV");
                    }
                });
                bgsignal(btnAv, btnTv);
            }
        };
        CustomDialog customDialog = new CustomDialog(onBindView);
        customDialog
                .setMaskColor(Color.parseColor("#80000000"))
                .setCancelable(true)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<CustomDialog>() {
                    @Override
                    public boolean onClick(CustomDialog dialog, View v) {
                        return false;
                    }
                })
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out);
        customDialog.show();
    }

    /**
     * Resets both buttons to the plain style first, so exactly one is highlighted for signal 0 or
     * 1 and neither for -1.
     */
    void bgsignal(TextView btnAv, TextView btnTv) {
        btnAv.setBackgroundResource(R.drawable.line_nobg);
        btnAv.setTextColor(Color.BLACK);
        btnTv.setBackgroundResource(R.drawable.line_nobg);
        btnTv.setTextColor(Color.BLACK);
        if (signal == 0) {
            btnAv.setBackgroundResource(R.drawable.line_bg);
            btnAv.setTextColor(Color.WHITE);
        } else if (signal == 1) {
            btnTv.setBackgroundResource(R.drawable.line_bg);
            btnTv.setTextColor(Color.WHITE);
        }
    }

    /**
     * Same pattern as bgsignal for the three sound options: all reset, then only the button
     * matching track 0, 1 or 2 is highlighted.
     */
    void bgtrack(TextView btnTrackz, TextView btnTracky, TextView btnThree) {
        btnTrackz.setBackgroundResource(R.drawable.line_nobg);
        btnTrackz.setTextColor(Color.BLACK);
        btnTracky.setBackgroundResource(R.drawable.line_nobg);
        btnTracky.setTextColor(Color.BLACK);
        btnThree.setBackgroundResource(R.drawable.line_nobg);
        btnThree.setTextColor(Color.BLACK);
        if (track == 0) {
            btnTrackz.setBackgroundResource(R.drawable.line_bg);
            btnTrackz.setTextColor(Color.WHITE);
        } else if (track == 1) {
            btnTracky.setBackgroundResource(R.drawable.line_bg);
            btnTracky.setTextColor(Color.WHITE);
        } else if (track == 2) {
            btnThree.setBackgroundResource(R.drawable.line_bg);
            btnThree.setTextColor(Color.WHITE);
        }
    }

    public void onSound() {
        // Sheet with left, right and stereo choices that stores the choice in track and highlights
        // it without sending a key.
        OnBindView<CustomDialog> onBindView = new OnBindView<CustomDialog>(R.layout.tvtrack_btomenulayout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View close = v.findViewById(R.id.track_close);
                TextView btntrackz = v.findViewById(R.id.btn_trackz);
                TextView btntracky = v.findViewById(R.id.btn_tracky);
                TextView btnthree = v.findViewById(R.id.btn_three);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btntrackz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        track = 0;
                        bgtrack(btntrackz, btntracky, btnthree);
                        dialog.dismiss();
                        showToast("左声道");
                    }
                });
                btntracky.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        track = 1;
                        bgtrack(btntrackz, btntracky, btnthree);
                        dialog.dismiss();
                        showToast("右声道");
                    }
                });
                btnthree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        track = 2;
                        bgtrack(btntrackz, btntracky, btnthree);
                        dialog.dismiss();
                        showToast("立体声");
                    }
                });
            }
        };
        CustomDialog customDialog = new CustomDialog(onBindView);
        customDialog
                .setMaskColor(Color.parseColor("#80000000"))
                .setCancelable(true)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<CustomDialog>() {
                    @Override
                    public boolean onClick(CustomDialog dialog, View v) {
                        return false;
                    }
                })
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out);
        customDialog.show();
    }

    //点选键
    public void onSelectivet() {
        // Pointer sheet: the four direction buttons send the keys named 上翻, 下翻, 右翻 and 左翻 through
        // mSend, while the four page buttons only show a toast.
        OnBindView<CustomDialog> onBindView = new OnBindView<CustomDialog>(R.layout.tvselective_btomenulayout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View close = v.findViewById(R.id.tvselective_close);

                View palletup = v.findViewById(R.id.tvselectiveup);
                View palletnext = v.findViewById(R.id.tvselectivenext);
                View palletright = v.findViewById(R.id.tvselectivenright);
                View palletleft = v.findViewById(R.id.tvselectivenleft);

                View uppage = v.findViewById(R.id.uppage);
                View nextpage = v.findViewById(R.id.nextpage);
                View toppage = v.findViewById(R.id.toppage);
                View botpage = v.findViewById(R.id.botpage);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                palletup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showToast("上翻");
                        mSend("上翻");
                    }
                });
                palletnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showToast("下翻");
                        mSend("下翻");
                    }
                });
                palletright.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showToast("右翻");
                        mSend("右翻");
                    }
                });
                palletleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showToast("左翻");
                        mSend("左翻");
                    }
                });
                uppage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showToast("上页");
                    }
                });
                nextpage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showToast("下页");
                    }
                });
                toppage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showToast("到顶");
                    }
                });
                botpage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showToast("到底");
                    }
                });

            }
        };
        CustomDialog customDialog = new CustomDialog(onBindView);
        customDialog
                .setMaskColor(Color.parseColor("#80000000"))
                .setCancelable(true)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<CustomDialog>() {
                    @Override
                    public boolean onClick(CustomDialog dialog, View v) {
                        return false;
                    }
                })
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out);
        customDialog.show();
    }

    /**
     * Runs after built-in mode is chosen: it repeats the permission and capability check through
     * bluetoothTypeListener and explains the external device option when the phone has no
     * infrared.
     */
    void setItemClick() {
        BluetoothData.INSTANCE.setPermissionIndex(this, bluetoothTypeListener);
        //0内置1外挂
        if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
            if (!LimitsPermission.INSTANCE.isIrSupported(this)) {
                UiutilsDialog.showDialogTis(this, "当前设备不支持红外功能，可购买应用支持的外设设备后选择外置红外设备模式使用", null);
            }
        }
    }


    /**
     * Runs after external mode is chosen: it repeats the permission check and, when no BLE device
     * is known yet, shows an explanation whose confirm button calls setXpermisionText.
     */
    void setBluet() {
        BluetoothData.INSTANCE.setPermissionIndex(this, bluetoothTypeListener);
        if (BluetoothData.INSTANCE.getMBleDevice() == null) {
            UiutilsDialog.showDialogTis(this, "1、本App需配合专用蓝牙红外外设使用，才能实现遥控功能。\n2、您可以点击下方按钮购买官方推荐的外设设备。", new UiutilsDialog.BleDialogListener() {
                @Override
                public void onConfirm() {
                    BluetoothData.INSTANCE.setXpermisionText(OtherRemoteControllActivity.this);
                }
            });
        }
    }

    /**
     * Highlights from the index stored in BluetoothData rather than from the button tapped, so
     * callers must update that index first, as both mode buttons do.
     */
    void setBtnBack(TextView inlay, TextView extp) {
        if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
            inlay.setBackgroundResource(R.drawable.line_bg);
            extp.setBackgroundResource(R.drawable.line_nobg);
            inlay.setTextColor(getColor(R.color.white));
            extp.setTextColor(getColor(R.color.black));
        } else {
            extp.setBackgroundResource(R.drawable.line_bg);
            inlay.setBackgroundResource(R.drawable.line_nobg);
            extp.setTextColor(getColor(R.color.white));
            inlay.setTextColor(getColor(R.color.black));
        }
    }

    /**
     * The handle* helpers map a gesture to a key name and send it through mSend; those that test
     * mRemote.getType() need mRemote to be non-null.
     */
    private void handleTopClick() {
        showToast("上一频道");
        mSend("上翻");
    }

    private void handleBottomClick() {
        showToast("下一频道");
        mSend("下翻");
    }

    /**
     * Remotes of type 4 use the 连续- key here; every other type uses 左翻, and handleRightClick
     * mirrors this with 连续+ and 右翻.
     */
    private void handleLeftClick() {
        showToast("后退");
        if (mRemote.getType() == 4) {
            mSend("连续-");
        } else {
            mSend("左翻");
        }
    }

    private void handleRightClick() {
        showToast("快进");
        if (mRemote.getType() == 4) {
            mSend("连续+");
        } else {
            mSend("右翻");
        }
    }

    private void handleAddClick() {
        showToast("音量加");
        mSend("音量+");
    }

    private void handleReduceClick() {
        showToast("音量减");
        mSend("音量-");
    }

    /**
     * Only types 1 and 11 have a home key mapping; for other types the toast appears but nothing
     * is sent.
     */
    private void handleHomeClick() {
        showToast("主页");
        if (mRemote.getType() == 1) {
            mSend("信源键");
        } else if (mRemote.getType() == 11) {
            mSend("首页");
        }
    }

    /**
     * Type 1 sends 退出, types 11 and 4 send 返回, and other types send nothing.
     */
    private void handleBackClick() {
        showToast("返回");
        if (mRemote.getType() == 1) {
            mSend("退出");
        } else if (mRemote.getType() == 11) {
            mSend("返回");
        } else if (mRemote.getType() == 4) {
            mSend("返回");
        }
    }

    private void handleMenuClick() {
        showToast("菜单键");
        mSend("菜单键");
    }

    //保存事件
    public void handleSaveClick() {
        if (mRemote != null) {
            List<Room> rooms = manager.getAllRooms();
            if (rooms != null && rooms.size() > 0) {
                MyApplication.getInstance().room = rooms.get(0);
            } else {
                MyApplication.getInstance().room = new Room();
                MyApplication.getInstance().room.setName("小狗遥控器");
                MyApplication.getInstance().room.setNo(1);
                manager.addRoom(MyApplication.getInstance().room);
            }
            // A remote whose id is already known to the manager is reported as already saved and
            // is not added twice.
            Remote remote_temp = manager.getRemoteByID(mRemote.getId());
            if (remote_temp == null) {
                if (manager.addRemoteToRoom(mRemote, MyApplication.getInstance().room)) {
                    showToast("保存成功");
                } else {
                    showToast("保存失败");
                }
            } else {
                showToast("已保存");
            }
        }
    }


    /**
     * Non-cancellable confirm dialog for downloading the remote again; on confirmation the remote
     * client fetches it by id.
     */
    public void showDialogUpdate(Remote matchedRemote) {
        //重新下载并更新遥控器的确认弹框
        Dialog dlg = new Dialog(this);
        dlg.setCancelable(false);
        dlg.show();

        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.control_layoutu);
        window.findViewById(R.id.btn_cancel).setOnClickListener(v -> dlg.dismiss());
        window.findViewById(R.id.btn_know).setOnClickListener(v -> {
            client.download_remote(matchedRemote.getId(), new IRemoteClient.CallBackOnRemoteDownloaded() {
                @Override
                public void onRemoteDownloaded(int ret, Remote remote) {
                    // Return code 0 with a remote is success: the keys are loaded, the copy is
                    // uploaded through getSave and the dialog closes, while on failure the dialog
                    // stays open with a toast.
                    if (ret == 0 && remote != null) {
                        updateRemote(remote);
                        getSave(remote);
                        dlg.dismiss();
                        showToast("更新成功");
                    } else {
                        showToast("下载失败");
                    }
                }
            });
        });
    }

    /**
     * Full-width web dialog that cannot be cancelled and whose mask listener returns true; the
     * page inside decides through the bridge in setWebView whether to proceed.
     */
    private void showDialogFull(Remote matchedRemote) {
        OnBindView<CustomDialog> onBindView = new OnBindView<CustomDialog>(R.layout.fragment_web_view) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                mWebview = v.findViewById(R.id.webview);
                setWebView(dialog, matchedRemote);
            }
        };
        CustomDialog customDialog = new CustomDialog(onBindView);
        customDialog
                .setMaskColor(Color.parseColor("#4D000000"))
                .setCancelable(false)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<CustomDialog>() {
                    @Override
                    public boolean onClick(CustomDialog dialog, View v) {
                        return true;
                    }
                })
                .setAlignBaseViewGravity(Gravity.BOTTOM)
                .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out);
        customDialog.show();
    }

    /**
     * Loads srcUrl in an embedded browser and exposes a JavaScript bridge named "android", whose
     * messages carry a code: 201 opens the given URL in a web view screen, 200 closes the dialog
     * and fetches matchedRemote, 202 only closes, and other codes are ignored.
     */
    void setWebView(CustomDialog dialog, Remote matchedRemote) {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebview, new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(srcUrl);

        //定义交互类,并注册原生与js之间的交互通道
        JsInterface mJsInterface = new JsInterface(this);
        mJsInterface.setCallbackListener(new JsCallbackListener() {
            @Override
            public void onMethodTypeCalled(String json) {
                jsBean = gson.fromJson(json, JsonBean.class);
                if (jsBean != null) {
                    // Each message must carry a code, because getCode() is compared without a null
                    // check.
                    if (jsBean.getCode().equals("201")) {
                        //跳转到webview
                        AppStoreUtils.setIntentWebView(OtherRemoteControllActivity.this, jsBean.getUrl(), jsBean.getName());
                    } else if (jsBean.getCode().equals("200")) { //验证请求
                        dialog.dismiss();
                        getEquitById(matchedRemote);
                    } else if (jsBean.getCode().equals("202")) { //关闭窗口
                        dialog.dismiss();
                    }
                }
            }
        });
        // The callback is attached before the object is registered, so the first call from the
        // page already reaches it.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", mJsInterface);
        WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setLoadWithOverviewMode(true); // 页面适应屏幕
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        // 禁用缩放
        settings.setSupportZoom(false);
        // WebView 密码保存策略，建议设置为 false，避免敏感信息泄露。
        settings.setSavePassword(false);

        // 设置 file 協議
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // setForceDark may be called only where the installed WebView reports FORCE_DARK support.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(settings,
                    WebSettingsCompat.FORCE_DARK_ON);
        }
    }

    /**
     * Non-cancellable confirm dialog for the first download; it closes before getEquitById starts,
     * so a slow fetch does not keep it on screen.
     */
    public void showDialog(Remote matchedRemote) {
        //确认下载遥控器弹框
        Dialog dlg = new Dialog(this);
        dlg.setCancelable(false);
        dlg.show();

        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.control_layout);
        window.findViewById(R.id.btn_cancel).setOnClickListener(v ->
                dlg.dismiss());
        window.findViewById(R.id.btn_know).setOnClickListener(v -> {
            dlg.dismiss();
            getEquitById(matchedRemote);
        });
    }

    /**
     * Rebuilds a Remote from its stored form: the four param chunks are joined in order,
     * Base64-decoded and decompressed, then parsed with Gson.
     */
    Remote getJsonBean(RemoteBean bean) {
        // Emptying the shared builder keeps a previous call's text out of this result.
        sb.delete(0, sb.length());
        sb.append(bean.getParam1()).append(bean.getParam2()).append(bean.getParam3()).append(bean.getParam4());
        String base64Compressed = sb.toString();
        String decompressedJson = "";
        // A failure leaves decompressedJson empty, and Gson returns null for empty input, so this
        // method returns null; a null chunk would be appended as the text "null".
        try {
            decompressedJson = JsonCompressUtils.decompressFromBase64(base64Compressed);
        } catch (Exception e) {
        }
        // A null parse result is returned unchanged, so callers receive null whenever the stored
        // data cannot be read.
        Remote remote = gson.fromJson(decompressedJson, Remote.class);
        if (remote != null) {
            return remote;
        } else {
            return null;
        }
    }

    /**
     * Resolves the full remote in three steps: the local database by id, then the repository
     * (whose result is saved locally), then the remote client through httpsDownload when the
     * repository returns nothing usable or fails.
     */
    void getEquitById(Remote matchedRemote) {
        RemoteBean remoteBean = DeviceDBManager.getRemoteId(matchedRemote.getId());
        // A local hit is parsed and shown at once without any network call; a null parse makes
        // updateRemote return early.
        if (remoteBean != null) {
            this.mRemote = getJsonBean(remoteBean);
            updateRemote(this.mRemote);
        } else {
            DataRepository.getInstance().getEquitById(matchedRemote.getId(), matchedRemote.getType(), new NetworkCallback<RemoteBean>() {
                @Override
                public void onSuccess(RemoteBean pack) {
                    // A response counts only when it has an id; it is saved before parsing so the
                    // next lookup finds it locally.
                    if (pack != null && pack.getId() != null) {
                        pack.save();
                        OtherRemoteControllActivity.this.mRemote = getJsonBean(pack);
                        updateRemote(OtherRemoteControllActivity.this.mRemote);
                    } else {
                        httpsDownload(matchedRemote);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    httpsDownload(matchedRemote);
                }
            });
        }
    }

    /**
     * Last step of getEquitById: downloads by id and, on return code 0 with a remote, loads the
     * keys and uploads a copy through getSave.
     */
    void httpsDownload(Remote matchedRemote) {
        client.download_remote(matchedRemote.getId(), new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int ret, Remote remote) {
                if (ret == 0 && remote != null) {
                    updateRemote(remote);
                    getSave(remote);
                } else {
                    showToast("下载失败");
                }
            }
        });
    }

    /**
     * Ignores a null remote and a remote without a key list; otherwise it loads the keys, and in
     * matching mode it also marks the button as downloaded and makes this remote mRemote.
     */
    void updateRemote(Remote remote) {
        if (remote == null) {
            return;
        }
        if (remote.getKeys() == null) {
            return;
        }

        // With applianceType -1 the remote is used as given and mRemote is not reassigned here.
        if (applianceType != -1) {
            controltext.setText("已下载");
            int colorz = ContextCompat.getColor(this, R.color.bl20);
            controltext.setTextColor(colorz);
            controlimage.setVisibility(View.GONE);
            //更新红外控制
            showToast("下载完成");
            mRemote = remote;
        }
        setListKeys(remote);
    }

    /**
     * Rebuilds kMap from the remote's keys: null keys leave the old map in place, an empty list
     * leaves kMap empty, and null entries are skipped.
     */
    void setListKeys(Remote remote) {
        if (remote == null) {
            return;
        }

        if (remote.getKeys() == null) {
            return;
        }
        // The map is cleared before the empty-list check, so a remote with no keys removes the
        // previous remote's keys.
        kMap.clear();
        List<Key> keys = remote.getKeys();
        if (keys == null || keys.size() == 0) {
            return;
        }
        for (Key it : keys) {
            //遍历
            if (it != null) {
                String k = RemoteUtils.getKeyName(it);
                Log.e("vvvvvvv====", k + "");
                kMap.put(k, it);
            }
        }
    }

    /**
     * Cuts a string into four consecutive parts at 25%, 50% and 75% of its length, rounded; null
     * or empty input gives four empty strings, and joining the parts gives back the input.
     */
    public String[] splitByRatio(String input) {
        if (input == null || input.isEmpty()) {
            return new String[]{"", "", "", ""};
        }
        int length = input.length();

        // Example: length 10 gives a = round(2.5) = 3, b = 5 and c = round(7.5) = 8, so the parts
        // have lengths 3, 2, 3 and 2.
        int a = (int) Math.round(length * 0.25);
        int b = (int) Math.round(length * 0.5);
        int c = (int) Math.round(length * 0.75);

        return new String[]{
                input.substring(0, a),
                input.substring(a, b),
                input.substring(b, c),
                input.substring(c)
        };
    }

    /**
     * Uploads the remote's id, type, display name and full JSON; the server's reply is stored
     * locally only when it has a non-empty id, and errors are ignored.
     */
    void getSave(Remote remote) {
        String remoteName = RemoteUtils.getRemoteName(remote);
        String jsonString = gson2.toJson(remote);
        DataRepository.getInstance().reqSave(remote.getId(), remote.getType(), remoteName, jsonString, new NetworkCallback<RemoteBean>() {
            @Override
            public void onSuccess(RemoteBean r) {
                if (r != null && !TextUtils.isEmpty(r.getId())) {
                    r.save();
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Looks up the key by name and sends it for mRemote through BluetoothData; a name not in kMap
     * sends nothing.
     */
    public void mSend(String ket) {
        Key key = kMap.get(ket);
        if (key != null) {
            BluetoothData.INSTANCE.mSend(this, mRemote, key, null);
        }
    }

    /**
     * Moves to the next candidate unless it is already on the last one, clearing mRemote so
     * buttons stay disabled until the new candidate is confirmed or found locally.
     */
    void textNet() {
        if (mList.size() == 0) {
            showToast("网络延迟");
            return;
        }
        if (mlistindex == mList.size() - 1) {
            showToast("没有更多");
            return;
        }
        mRemote = null;
        // Prefetch rule: with 30 remotes loaded, stepping to index 10 leaves 30 - 10 = 20, so the
        // next page is requested; when it arrives, getList's callback runs setTitleSrc again for
        // the current index.
        mlistindex++;
        //剩余20个及以内时加载下一页
        if (islist && mList.size() - mlistindex <= 20) {
            page.setPage(page.getPage() + 1);
            getList(page);
        }
        setTitleSrc();
    }

    void textPrevious() {
        if (mList.size() == 0) {
            showToast("网络延迟");
            return;
        }
        // Index 0 is the first candidate, so stepping back stops there with a toast.
        if (mlistindex == 0) {
            showToast("没有更多");
            return;
        }
        mRemote = null;
        mlistindex = mlistindex - 1;
        setTitleSrc();
    }

    /**
     * The first call only loads the animation, and the flash is played on the root view from the
     * second call on.
     */
    void startFlash() {
        if (flash != null) {
            rootView.startAnimation(flash);
        } else {
            flash = AnimationUtils.loadAnimation(this, R.anim.flash_background);
        }
    }

    //设置标题名
    void setTitleSrc() {
        // Nothing is tested before initWidget has created the sender.
        if (mSender == null) return;
        if (mList.size() != 0) {
            startFlash();
            // Refreshes currentRemote from mList; with an empty list the previous currentRemote,
            // or else mRemote, is tested again.
            currentRemote = getList();
            // Example: title "TV" at index 2 of 40 loaded candidates shows "TV(3/40)".
            if (customToolbar != null)
                customToolbar.setText(title + "(" + (mlistindex + 1) + "/" + mList.size() + ")");
        }

        if (currentRemote != null) {
            airTest(currentRemote);
        } else {
            if (mRemote != null) {
                airTest(mRemote);
            }
        }
    }

    /**
     * Tests a candidate by loading its keys and sending the key named 电源 (power), then checks
     * local storage: a stored copy becomes mRemote with the downloaded label, otherwise the button
     * shows "确定可用" with its indicator.
     */
    void airTest(Remote remote) {
        if (remote.getKeys() != null && remote.getKeys().size() != 0) {
            setListKeys(remote);
            Key key = kMap.get("电源");
            BluetoothData.INSTANCE.mSend(this, remote, key, null);
        }
        // A candidate found locally becomes usable at once, without the download dialog, because
        // mRemote is set here.
        RemoteBean remoteBean = DeviceDBManager.getRemoteId(remote.getId());
        if (remoteBean != null) {
            mRemote = getJsonBean(remoteBean);
            setListKeys(mRemote);
            controltext.setText("已下载");
            int colorz = ContextCompat.getColor(this, R.color.bl20);
            controltext.setTextColor(colorz);
            controlimage.setVisibility(View.GONE);

        } else {
            controltext.setText("确定可用");
            controltext.setTextColor(Color.BLACK);
            controlimage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the entry at mlistindex, or the last entry when the index is larger than the list
     * size.
     */
    Remote getList() {
        if (mlistindex > mList.size()) {
            return mList.get(mList.size() - 1);
        }
        return mList.get(mlistindex);
    }

    /**
     * Fetches one page of matches for the query; result code 1 reports failure and changes
     * nothing, a null or empty page ends paging through islist, and any other result appends the
     * candidates that have keys and refreshes the title and test.
     */
    public void getList(Page page) {
        client.autoMatchRemotes(page, new IRemoteClient.CallbackOnAutoMatchDone() {
            @Override
            public void onAutoMatchDone(int i, List<Remote> list) {
                if (i == 1) {
                    showToast("匹配失败");
                    return;
                }
                if (list == null) {
                    islist = false;
                    return;
                }
                if (list.size() == 0) {
                    islist = false;
                    return;
                }
                // Only remotes with at least one key are kept, so a non-empty page can add nothing
                // while setTitleSrc still runs.
                List<Remote> filteredList = list.stream()
                        .filter(remote -> remote.getKeys() != null && remote.getKeys().size() > 0)
                        .collect(Collectors.toList());
                mList.addAll(filteredList);
                setTitleSrc();
            }

        });

    }

    /**
     * Slides the banner up by its own height over 200 ms and sets it GONE when the animation ends;
     * it does nothing if the banner is missing or already gone.
     */
    void getViewGONE() {
        if (constraintLayout == null) {
            return;
        }
        if (constraintLayout.getVisibility() == View.GONE) {
            return;
        }
        if (constraintLayout != null) {
            // The animator is reused; its start and end are recomputed each time because the
            // banner's height may differ from the first run.
            if (outAnimator == null) {
                outAnimator = ObjectAnimator.ofFloat(constraintLayout, "translationY",
                        0, -constraintLayout.getHeight()); // 从顶部滑出
                outAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (constraintLayout != null) {
                            constraintLayout.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                outAnimator.setFloatValues(0, -constraintLayout.getHeight());
            }
        }
        if (outAnimator != null) {
            outAnimator.setDuration(200);
            // A slide-out already in progress is left to finish rather than restarted.
            if (!outAnimator.isRunning()) {
                outAnimator.start();
            }
        }
    }

    /**
     * Slides the banner down from one height above its place to 0 over 200 ms; it does nothing if
     * the banner is missing or already visible.
     */
    void getViewVISIBLE() {
        if (constraintLayout == null) {
            return;
        }
        if (constraintLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (inAnimator == null) {
            inAnimator = ObjectAnimator.ofFloat(constraintLayout, "translationY",
                    -constraintLayout.getHeight(), 0); // 从顶部滑入
            // The banner becomes VISIBLE when the animation starts, so the slide itself can be
            // seen.
            inAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    constraintLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            inAnimator.setFloatValues(-constraintLayout.getHeight(), 0);
        }
        if (inAnimator != null) {
            inAnimator.setDuration(200);
            if (!inAnimator.isRunning()) {
                inAnimator.start();
            }
        }
    }

    /**
     * Preference value 1, external infrared, gives reverse portrait; any other value gives
     * portrait.
     */
    void pagetabg() {
        if (SharedPrefUtils.getInfrared() == 1) { //外置，反向竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        } else {//内置，竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * True while an external device is connected: it is set from the characteristic check in
     * initWidget and from code 5 in bluetoothListener.
     */
    boolean pagew = false;

    /**
     * Toggles pagew and sets the matching orientation, reverse portrait for true and portrait for
     * false.
     */
    public void flipView() {
        pagew = !pagew;
        if (pagew) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void onPlue() {

    }

    public void onScreen() {

    }

    public void onReset() {

    }

    public void onVolumeAdd() {

    }

    public void onVolumeMinus() {

    }

    public void onScover() {

    }

    public void onInformation() {

    }

    public void onLanguage() {

    }

    public void onTvkey() {

    }

    public void onSubtitle() {

    }

    public void onSdj() {

    }

    public void onVideo() {

    }

    public void onSystem() {

    }

    public void onLuminance() {

    }
}
