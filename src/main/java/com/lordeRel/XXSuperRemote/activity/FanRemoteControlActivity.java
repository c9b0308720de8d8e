/*
 * Drives a fan remote screen. It either steps through remotes matched for one brand, page by page,
 * or works with a single remote already held in the static mRemote. Stepping to a candidate
 * test-sends its power code and marks whether a saved copy exists. Confirming loads the remote
 * from the local database, the app's server or a RemoteClient download, and only then do the fan
 * buttons send codes, looked up by key name in kMap. BluetoothData selects built-in or external
 * infrared and reports device status into a sliding banner, while a CountDownTimer shows the fan
 * timer.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.LinearLayout;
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
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;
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
import com.lordeRel.XXSuperRemote.utils.SlideTopToast;
import com.lordeRel.XXSuperRemote.utils.ToastUtils;
import com.lordeRel.XXSuperRemote.utils.UiutilsDialog;
import com.lordeRel.XXSuperRemote.utils.ircode.IInfraredSender;
import com.lordeRel.XXSuperRemote.utils.ircode.InfraredSender;
import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.view.WheelView;
import com.lordeRel.XXSuperRemote.utils.pickerview.pickerview.builder.TimePickerBuilder;
import com.lordeRel.XXSuperRemote.utils.pickerview.pickerview.listener.OnTimeSelectListener;
import com.lordeRel.XXSuperRemote.utils.pickerview.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FanRemoteControlActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;
    @BindView(R.id.text_previous)
    TextView textPrevious;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.root)
    View rootView;
    @BindView(R.id.btn_switch)
    View btnSwitch;
    @BindView(R.id.btn_one)
    ConstraintLayout btnOne;
    @BindView(R.id.btn_two)
    View btnTwo;
    @BindView(R.id.btn_shake)
    View btnShake;
    @BindView(R.id.btn_save)
    View btnSave;
    @BindView(R.id.linearLayoutbtn)
    View linearLayoutbtn;
    @BindView(R.id.controltext)
    TextView controltext;
    @BindView(R.id.controlimage2)
    ImageView controlimage;
    @BindView(R.id.button_layout)
    View buttonlayout;
    @BindView(R.id.statetiming)
    ImageView statetiming;
    @BindView(R.id.timetext)
    TextView timetext;
    @BindView(R.id.layouttime)
    LinearLayout layouttime;
    @BindView(R.id.switch_act2)
    ImageView switchAct2;
    @BindView(R.id.constraintLayout_tin)
    View constraintLayout;
    @BindView(R.id.textViewx)
    TextView textViewx;
    @BindView(R.id.ti_close)
    View ticlose;
    private CountDownTimer countDownTimer;
    /**
     * Posted on the banner view after a success message so the banner slides away 3 s later;
     * bluetoothTypeListener and onDestroy remove it so that a hide still pending does not run
     * later.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            getViewGONE();
        }
    };
    private int currentLevel = 1;
    private boolean isFlipped = false;
    private boolean isShaking = false;
    private boolean isSleepMode = false;
    private int selectMenuIndex;
    /**
     * The client, sender, manager and fetcher are created in initWidget; getList, the download
     * paths and handleSaveClick all use them.
     */
    IRemoteClient client;
    IInfraredSender mSender;
    IRemoteManager manager;
    IInfraredFetcher mFetcher;
    Dialog mdialog1;
    /**
     * Maps key names from RemoteUtils.getKeyName to the keys of the remote loaded last by
     * setListKeys; mSend and airTest look codes up here, and a later key with the same name
     * replaces an earlier one.
     */
    Map<String, Key> kMap = new HashMap<>();
    /**
     * Candidate at mlistindex, set by setTitleSrc; the confirm and update dialogs act on it.
     */
    Remote currentRemote;
    /**
     * Confirmed remote, held in a static field; mSend and handleSaveClick do nothing useful while
     * it is null, and with ApplianceType -1 the screen uses whatever it already holds.
     */
    public static Remote mRemote;
    /**
     * Matched candidates that have at least one key, appended page by page; mlistindex indexes
     * into it.
     */
    ArrayList<Remote> mList = new ArrayList<>();
    Page page;
    String title = "";
    /**
     * -1 means a single remote was handed in: no matching runs, and updateRemote then only
     * rebuilds kMap.
     */
    int applianceType = 0;
    Animation flash;
    ObjectAnimator outAnimator, inAnimator;
    TextView btnExtp;
    private TimePickerView pvTime;

    /**
     * Status codes from BluetoothData.setPermissionIndex: 0 means built-in IR is supported, 1
     * means an external device is connected, 2 or 4 means no device was found, and -1 means IR is
     * unsupported. Only the two success messages schedule the banner to hide after 3 s. Failure
     * messages stay on screen: each message drops a hide still pending from an earlier one.
     */
    BluetoothData.BluetoothTypeListener bluetoothTypeListener = new BluetoothData.BluetoothTypeListener() {
        @Override
        public void onBluetooth(int i) {
            constraintLayout.removeCallbacks(hideRunnable);
            switch (i) {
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
                default:
                    break;
            }
        }
    };
    /**
     * Connection updates from BluetoothData: 4 not found, 5 connected, 6 unusable. Every code
     * except 5 brings the banner in; 5 also closes the help dialog opened by setBluet and
     * schedules the banner to hide. btnExtp is set only once the mode sheet has been opened, hence
     * the null checks.
     */
    BluetoothData.BluetoothListener bluetoothListener = new BluetoothData.BluetoothListener() {
        @Override
        public void mBluetooth(int i) {
            if (i != 5) {
                getViewVISIBLE();
            }
            if (i == 4) {
                if (btnExtp != null) {
                    btnExtp.setText("外置红外设备（未连接）");
                }
                textViewx.setText("未检测到可用的红外设备");
            } else if (i == 5) {
                if (btnExtp != null) {
                    btnExtp.setText("外置红外设备（已连接）");
                }
                if (mdialog1 != null) {
                    mdialog1.dismiss();
                }
                textViewx.setText("已连接到可用的红外设备");
                constraintLayout.postDelayed(hideRunnable, 3000);
            } else if (i == 6) {
                if (btnExtp != null) {
                    btnExtp.setText("外置红外设备（不可用）");
                }
                textViewx.setText("当前红外设备不可用");
            }
            // Only code 5 sets pagew to true; any other code clears it.
            pagew = i == 5;
        }
    };

    /**
     * Reused by getJsonBean, which empties it first so that chunks from an earlier remote do not
     * remain.
     */
    StringBuilder sb = new StringBuilder();
    Gson gson = new GsonBuilder().create();

    @Override
    protected int getContentLayoutId() {
        // The window background is made transparent here, before the layout returned below is
        // shown.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return R.layout.activity_lamp_remote_control;
    }

    /**
     * Slides the banner up by its own height over 200 ms and sets it GONE when the animation ends.
     * The animator is built once, and its values are refreshed on each call from the current
     * height; a banner that is already hidden, or an animation that is running, is left alone.
     */
    void getViewGONE() {
        if (constraintLayout == null) {
            return;
        }
        if (constraintLayout.getVisibility() == View.GONE) {
            return;
        }
        if (constraintLayout != null) {
            if (outAnimator == null) {
                outAnimator = ObjectAnimator.ofFloat(constraintLayout, "translationY", 0, -constraintLayout.getHeight());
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
            if (!outAnimator.isRunning()) {
                outAnimator.start();
            }
        }
    }

    /**
     * Reverse of getViewGONE: the banner becomes VISIBLE as the slide starts, then moves from one
     * height above its place down to 0. Example: a 120 px banner animates translationY from -120
     * to 0.
     */
    void getViewVISIBLE() {
        if (constraintLayout == null) {
            return;
        }
        if (constraintLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (inAnimator == null) {
            inAnimator = ObjectAnimator.ofFloat(constraintLayout, "translationY", -constraintLayout.getHeight(), 0);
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

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (constraintLayout != null) {
            constraintLayout.removeCallbacks(hideRunnable);
        }
        bluetoothTypeListener = null;
        bluetoothListener = null;
        BluetoothData.INSTANCE.setBluetoothListener(bluetoothListener);
        // A recreated screen keeps its remote.
        if (!isChangingConfigurations()) mRemote = null;
        super.onDestroy();
    }

    @Override
    protected void onReceiveBundleData(Bundle bundle) {
        applianceType = bundle.getInt("ApplianceType");
        this.title = bundle.getString("title");
        customToolbar.setText(this.title);

        if (applianceType != -1) {
            buttonlayout.setVisibility(View.VISIBLE);
            long id = bundle.getLong("LongId");
            page = new Page();
            page.setPage(0);
            page.setAppliance_type(applianceType);
            page.setBrand_id(id);
        } else {
            buttonlayout.setVisibility(View.GONE);
            updateRemote(mRemote);
        }
    }

    /**
     * Runs after built-in mode is chosen. It refreshes the status banner and, if the phone has no
     * infrared emitter, shows a dialog explaining that an external device is needed.
     */
    void setItemClick() {
        BluetoothData.INSTANCE.setPermissionIndex(this, bluetoothTypeListener);
        if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0 && !LimitsPermission.INSTANCE.isIrSupported(this)) {
            UiutilsDialog.showDialogTis(this, "当前设备不支持红外功能，可购买应用支持的外设设备后选择外置红外设备模式使用", null);
        }
    }

    /**
     * Runs after external mode is chosen. While no BLE device is known, the help dialog is kept in
     * mdialog1 so that bluetoothListener can close it once code 5 arrives.
     */
    void setBluet() {
        BluetoothData.INSTANCE.setPermissionIndex(this, bluetoothTypeListener);
        if (BluetoothData.INSTANCE.getMBleDevice() == null) {
            mdialog1 = UiutilsDialog.showDialogTis(this, "1、本App需配合专用蓝牙红外外设使用，才能实现遥控功能。\n2、您可以点击下方按钮购买官方推荐的外设设备。", new UiutilsDialog.BleDialogListener() {
                @Override
                public void onConfirm() {
                    BluetoothData.INSTANCE.setXpermisionText(FanRemoteControlActivity.this);
                }
            });
        }
    }

    /**
     * Fills the button of the current mode (0 built-in, otherwise external) and outlines the other
     * one, with matching text colours.
     */
    void setBtnBack(TextView btnInlay, TextView btnExtp) {
        if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
            btnInlay.setBackgroundResource(R.drawable.line_bg);
            btnExtp.setBackgroundResource(R.drawable.line_nobg);
            btnInlay.setTextColor(getColor(R.color.white));
            btnExtp.setTextColor(getColor(R.color.black));
        } else {
            btnExtp.setBackgroundResource(R.drawable.line_bg);
            btnInlay.setBackgroundResource(R.drawable.line_nobg);
            btnExtp.setTextColor(getColor(R.color.white));
            btnInlay.setTextColor(getColor(R.color.black));
        }
    }

    @OnClick(R.id.btn_switch2)
    public void onBtnSwitch2() {
        OnBindView bindView = new OnBindView<CustomDialog>(R.layout.btomenulayout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView btn_inlay = v.findViewById(R.id.btn_inlay);
                btnExtp = v.findViewById(R.id.btn_extp);
                View close = v.findViewById(R.id.btm_close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btn_inlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        dialog.dismiss();
                        SharedPrefUtils.saveInfrared(0);
                        BluetoothData.INSTANCE.setSelectMenuIndex(0);
                        setBtnBack(btn_inlay, btnExtp);
                        setItemClick();
                    }
                });
                btnExtp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        dialog.dismiss();
                        SharedPrefUtils.saveInfrared(1);
                        BluetoothData.INSTANCE.setSelectMenuIndex(1);
                        setBtnBack(btn_inlay, btnExtp);
                        setBluet();
                    }
                });
                BluetoothData.INSTANCE.setInitTextView(btn_inlay, btnExtp);
                setBtnBack(btn_inlay, btnExtp);
            }
        };

        CustomDialog dialog = new CustomDialog(bindView);
        dialog.setMaskColor(Color.parseColor("#80000000"))
                .setCancelable(true)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<CustomDialog>() {
                    @Override
                    public boolean onClick(CustomDialog baseDialogX, View v) {
                        return false;
                    }
                })
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out);
        dialog.show();
    }

    /**
     * Starts a one-second countdown to the given end time, shown as HH:MM:SS. One second or less
     * remaining counts as no timer: the icons return to idle and the time row hides. Any earlier
     * countdown is cancelled first, so two timers never write timetext. Example: 5,400,000 ms
     * remaining shows 01:30:00; hours are not wrapped, so 30 h shows 30:00:00.
     */
    void setStartTime(long startTime) {
        long currentTimeMillis = System.currentTimeMillis();
        long remainingTime = startTime - currentTimeMillis;
        if (remainingTime <= 1000) {
            statetiming.setImageResource(R.mipmap.fan_icon);
            statetiming.setBackgroundResource(R.drawable.fan_stroke_solid);
            layouttime.setVisibility(View.INVISIBLE);
            return;
        }
        statetiming.setImageResource(R.mipmap.fan_icon_start);
        statetiming.setBackgroundResource(R.drawable.fan_stroke_solidyes);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hours = millisUntilFinished / (60 * 60 * 1000);
                long minutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                long seconds = (millisUntilFinished % (60 * 1000)) / 1000;
                String timeLeftFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                timetext.setText(timeLeftFormatted);
            }

            @Override
            public void onFinish() {
                statetiming.setBackgroundResource(R.drawable.fan_stroke_solid);
                statetiming.setImageResource(R.mipmap.fan_icon);
                layouttime.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    /**
     * Restores a timer that the time picker saved under the remote id plus fstime. An end time
     * still in the future is shown and the countdown restarts; otherwise the countdown is
     * cancelled and the row hidden. Without a confirmed remote there is no key to read.
     */
    void StartCalendar() {
        if (mRemote == null) {
            layouttime.setVisibility(View.INVISIBLE);
            return;
        }
        Long stTime = SharedPrefUtils.getGetTime(mRemote.getId() + "fstime");
        Calendar calendar1 = Calendar.getInstance();
        // This writes the shared calendar field, which onTimeSelect also writes.
        calendar.setTimeInMillis(stTime);
        if (stTime > calendar1.getTimeInMillis()) {
            String date = format.format(stTime);
            layouttime.setVisibility(View.VISIBLE);
            timetext.setText(date);
            setStartTime(stTime);
        } else {
            statetiming.setImageResource(R.mipmap.fan_icon);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            layouttime.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        client = new RemoteClient(this);
        mSender = new InfraredSender(this);
        manager = new RemoteManager();
        mFetcher = new InfraredFetcher(this);
        BluetoothData.INSTANCE.setPermissionIndex(this, bluetoothTypeListener);
        BluetoothData.INSTANCE.setBluetoothListener(bluetoothListener);
        BluetoothData.INSTANCE.bindLifecycle( this);
        selectMenuIndex = SharedPrefUtils.getInfrared();
        if (selectMenuIndex == -1) {
            selectMenuIndex = 0;
        }
        if (!BleManager.getInstance().isBlueEnable()) {
            // registerForActivityResult has to be called before the activity is started, so the
            // launcher for the enable-Bluetooth request is registered here and handed to
            // BluetoothData.
            BluetoothData.INSTANCE.setEnableBluetoothLauncher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            BluetoothData.INSTANCE.setXpermisionText(this);
                        } else {
                            ToastUtils.getInstance().show(MyApplication.getInstance(), "已拒绝打开蓝牙");
                        }
                    }
            ));
        }
        initTimePicker();
        pagew = BluetoothData.INSTANCE.getCharacteristic() != null;
        pagetabg();
        if (page != null) {
            getList(page);
        }
    }

    @OnClick({R.id.linearLayoutbtn, R.id.text_previous, R.id.text_next})
    public void onExcessive(View view) {
        ClickEffectUtil.getInstance().playClickEffect();
        if (!Check.INSTANCE.isFastClick()) {
            return;
        }

        int verify = BluetoothData.INSTANCE.getIsVerify(this);
        if (verify==-2){
            showToast( "当前设备不支持红外功能");
            return;
        }

        if (verify==-1){
            showToast( "未检测到可用的红外设备");
            return;
        }
        if (mList.size() == 0) {
            showToast("网络延迟");
            return;
        }
        if (view.getId() == R.id.text_next) {
            textNet();
        } else if (view.getId() == R.id.text_previous) {
            textPrevious();
        } else if (view.getId() == R.id.linearLayoutbtn) {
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

    @OnClick({R.id.ti_close})
    public void ontiClose() {
        if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
            if (!LimitsPermission.INSTANCE.isIrSupported(this)) {
                showToast("当前设备不支持红外功能");
                return;
            } else {
                showToast("当前设备支持红外功能");
                return;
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

    @OnClick({R.id.btn_switch, R.id.btn_one, R.id.btn_two, R.id.btn_shake})
    public void onViewClicked(View view) {
        ClickEffectUtil.getInstance().playClickEffect();
        if (mSender == null) {
            return;
        }
        int verify = BluetoothData.INSTANCE.getIsVerify(this);
        if (verify==-2){
            showToast( "当前设备不支持红外功能");
            return;
        }

        if (verify==-1){
            showToast( "未检测到可用的红外设备");
            return;
        }

        if (mRemote == null) {
            showToast("请先确定下载遥控器");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_switch:
                showToast("电源");
                handleSwitchClick();
                break;
            case R.id.btn_one:
                showToast("风量");
                setCurrentLevel();
                break;
            case R.id.btn_two:
                showToast("定时");
                setTiming();
                break;
            case R.id.btn_shake:
                showToast("摇头");
                toggleShakeMode();
                break;
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Uses the shared HH:mm:ss format, so only the time of day appears.
        return format.format(date);
    }

    /**
     * Builds a picker with only hour, minute and second wheels. The picked time is used as a
     * duration: its hour, minute and second are added to now, and the result is saved under the
     * remote id plus fstime and counted down. Example: picking 01:30:00 at 14:00:00 saves
     * 15:30:00. mRemote must be set when a time is picked, because its id forms the preference
     * key.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(FanRemoteControlActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime=", date.getTime() + "=onTimeSelect=" + getTime(date));
                long time = date.getTime();
                String date2 = getTime(date);
                calendar.setTimeInMillis(time);
                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);
                int seconds = calendar.get(Calendar.SECOND);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.add(Calendar.HOUR_OF_DAY, hours);
                calendar1.add(Calendar.MINUTE, minutes);
                calendar1.add(Calendar.SECOND, seconds);
                long timeInMillis = calendar1.getTimeInMillis();
                SharedPrefUtils.saveTime(mRemote.getId() + "fstime", timeInMillis);
                // The picked duration shows until the countdown's ticks replace it with the
                // remaining time.
                timetext.setText(date2);
                layouttime.setVisibility(View.VISIBLE);
                setStartTime(timeInMillis);
            }
        })
                .setDate(calendar)
                .setTitleText("添加定时")
                .setType(new boolean[]{false, false, false, true, true, true})
                .setContentTextSize(14)
                .setLineSpacingMultiplier(2.8f)
                .setItemVisibleCount(5)
                .isAlphaGradient(true)
                .isCenterLabel(true)
                .setDividerType(WheelView.DividerType.FILLBACKANGLE)
                .build();
    }

    /**
     * shutdown flips on every press, starting from false, so every second press cancels the
     * countdown and hides the time row. The power code is sent on every press.
     */
    private void handleSwitchClick() {
        shutdown=!shutdown;
        if (!shutdown) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            layouttime.setVisibility(View.INVISIBLE);
        }
        mSend("电源");
    }

    /**
     * Sends the fan speed key (风速); no speed level is tracked on screen.
     */
    private void setCurrentLevel() {
        mSend("风速");
    }
    boolean power=false;
    boolean shutdown=false;
    /**
     * Position in the timer cycle used by setTiming: 0 off, 1 to 4 active.
     */
    int timingType=0;

    void setWindTypes() {
    }

    /**
     * Each press sends the timer key and advances a five-step cycle that mirrors it on screen: 1
     * h, 2 h, 4 h, 8 h, then off. Example: three presses from off set an end time 4 h from now.
     * The fifth press calls onFinish directly to reset the icons before cancelling, and returns
     * the cycle to 0. Unlike the picker, these end times are not saved.
     */
    void setTiming() {
        timingType++;
        mSend("定时");
        if (timingType == 5) {
            statetiming.setImageResource(R.mipmap.fan_icon);
            btnTwo.setBackgroundResource(R.drawable.fan_stroke_solid);
            layouttime.setVisibility(View.INVISIBLE);
            if (countDownTimer != null) {
                countDownTimer.onFinish();
                countDownTimer.cancel();
                countDownTimer = null;
            }
            timingType = 0;
        } else {
            btnTwo.setBackgroundResource(R.drawable.fan_stroke_solidyes);
            statetiming.setImageResource(R.mipmap.fan_icon_start);
            Calendar calendar1 = Calendar.getInstance();
            // Steps 1 and 2 add their own value in hours, so they share one branch.
            if (timingType <= 2) {
                calendar1.add(Calendar.HOUR_OF_DAY, timingType);
            } else if (timingType == 3) {
                calendar1.add(Calendar.HOUR_OF_DAY, 4);
            } else {
                calendar1.add(Calendar.HOUR_OF_DAY, 8);
            }

            long timeInMillis = calendar1.getTimeInMillis();
            String date = format.format(timeInMillis);
            timetext.setText(date);
            layouttime.setVisibility(View.VISIBLE);
            setStartTime(timeInMillis);
        }
    }

    private void updateLevelButtonState() {
        btnOne.setBackgroundResource(currentLevel == 1 ? R.drawable.icon_lamp_select : R.drawable.icon_lamp_unselect);
        btnTwo.setBackgroundResource(currentLevel == 2 ? R.drawable.icon_lamp_select : R.drawable.icon_lamp_unselect);
    }

    /**
     * Sends the oscillate key, then flips the on-screen state; the highlight follows presses in
     * this screen, starting from off.
     */
    private void toggleShakeMode() {
        mSend("摇头");
        isShake = !isShake;
        if (isShake) {
            btnShake.setBackgroundResource(R.drawable.fan_stroke_solidyes);
            switchAct2.setImageResource(R.mipmap.fan_icon_start);
        } else {
            btnShake.setBackgroundResource(R.drawable.fan_stroke_solid);
            switchAct2.setImageResource(R.mipmap.fan_icon);
        }
    }

    /**
     * Flips the sleep flag and shows a top toast; no infrared code is sent here.
     */
    private void toggleSleepMode() {
        isSleepMode = !isSleepMode;
        updateSleepButtonState();
        SlideTopToast.show(FanRemoteControlActivity.this, "睡眠");
    }

    private void updateShakeButtonState() {
    }

    private void updateSleepButtonState() {
    }

    @OnClick(R.id.btn_save)
    public void handleSaveClick() {
        if (mRemote == null) {
            showToast("请先确定下载遥控器");
            return;
        }
        if (mRemote != null) {
            List<Room> allRooms = manager.getAllRooms();
            if (allRooms != null && allRooms.size() > 0) {
                MyApplication.getInstance().room = allRooms.get(0);
            } else {
                MyApplication.getInstance().room = new Room();
                MyApplication.getInstance().room.setName("小狗遥控器");
                MyApplication.getInstance().room.setNo(1);
                manager.addRoom(MyApplication.getInstance().room);
            }
            if (manager.getRemoteByID(mRemote.getId()) == null) {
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

    public void showDialogUpdate(Remote remote) {
        // Shown when the current remote is already saved. Confirming downloads it again by id,
        // loads it, uploads it with getSave and closes the dialog. On failure the dialog stays
        // open with a toast; since it is not cancelable, cancel is the only other way out.
        final Dialog dlg = new Dialog(this);
        dlg.setCancelable(false);
        dlg.show();
        Window window = dlg.getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填充屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.control_layoutu);
        window.findViewById(R.id.btn_cancel).setOnClickListener(view -> dlg.dismiss());
        window.findViewById(R.id.btn_know).setOnClickListener(view -> {
            client.download_remote(remote.getId(), new IRemoteClient.CallBackOnRemoteDownloaded() {
                @Override
                public void onRemoteDownloaded(int error_code, Remote downloaded_remote) {
                    if (error_code == 0 && downloaded_remote != null) {
                        updateRemote(downloaded_remote);
                        getSave(downloaded_remote);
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
     * The web view container comes from the bound layout, and setWebView attaches the page to it.
     */
    private void showDialogFull(Remote remote) {
        OnBindView bindView = new OnBindView<CustomDialog>(R.layout.fragment_web_view) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                mWebview = v.findViewById(R.id.webview);
                setWebView(dialog, remote);
            }
        };

        CustomDialog dialog = new CustomDialog(bindView);
        dialog.setMaskColor(Color.parseColor("#4D000000"))
                .setCancelable(false)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<CustomDialog>() {
                    @Override
                    public boolean onClick(CustomDialog baseDialogX, View v) {
                        return true;
                    }
                })
                .setAlignBaseViewGravity(Gravity.BOTTOM)
                .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out);
        dialog.show();
    }

    AgentWeb mAgentWeb;
    FrameLayout mWebview;
    JsonBean jsBean;
    String srcUrl = "https://promo.example/advertising/index.html";

    /**
     * Loads the page into mWebview and exposes a JsInterface under the name android. Each message
     * is JSON read into JsonBean: code 201 opens the given url and name through AppStoreUtils, 200
     * closes the dialog and fetches the remote the same way the confirm dialog does, and 202 only
     * closes it.
     */
    void setWebView(CustomDialog dialog, Remote remote) {
        mAgentWeb = AgentWeb.with(FanRemoteControlActivity.this)
                .setAgentWebParent(mWebview, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(srcUrl);
        JsInterface jsInterface = new JsInterface(this);
        jsInterface.setCallbackListener(new JsCallbackListener() {
            @Override
            public void onMethodTypeCalled(String type) {
                jsBean = gson.fromJson(type, JsonBean.class);
                if (jsBean != null) {
                    if (jsBean.getCode().equals("201")) {
                        AppStoreUtils.setIntentWebView(FanRemoteControlActivity.this, jsBean.getUrl(), jsBean.getName());
                    } else if (jsBean.getCode().equals("200")) {
                        dialog.dismiss();
                        getEquitById(remote);
                    } else if (jsBean.getCode().equals("202")) {
                        dialog.dismiss();
                    }
                }
            }
        });
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", jsInterface);
        //获取到WebSettings对象，针对Webview配置相关设置
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON);
        }
    }

    /**
     * Confirm dialog for an unsaved candidate: confirming closes it first and then fetches the
     * remote with getEquitById.
     */
    public void showDialog(Remote remote) {
        final Dialog dlg = new Dialog(this);
        dlg.setCancelable(false);
        dlg.show();
        Window window = dlg.getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填充屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.control_layout);
        window.findViewById(R.id.btn_cancel).setOnClickListener(view -> dlg.dismiss());
        window.findViewById(R.id.btn_know).setOnClickListener(view -> {
            dlg.dismiss();
            getEquitById(remote);
        });
    }

    /**
     * A stored remote is compressed, base64-encoded JSON split across four params. They are joined
     * in order, decompressed and parsed as a Remote; an exception while decompressing is caught,
     * and parsing still runs.
     */
    Remote getJsonBean(RemoteBean remoteBean) {
        sb.delete(0, sb.length());
        sb.append(remoteBean.getParam1()).append(remoteBean.getParam2()).append(remoteBean.getParam3()).append(remoteBean.getParam4());
        String json = sb.toString();
        String str = "";
        try {
            str = JsonCompressUtils.decompressFromBase64(json);
        } catch (Exception e) {

        }
        return gson.fromJson(str, Remote.class);
    }

    /**
     * Fetches a remote in three tiers: the local database by id, then the app's server, then a
     * RemoteClient download. A server answer with an id replaces any local row with that id before
     * it is saved and loaded; an empty answer or an error falls through to httpsDownload.
     */
    void getEquitById(Remote remote) {
        RemoteBean remoteById = DeviceDBManager.getRemoteId(remote.getId());
        if (remoteById != null) {
            updateRemote(getJsonBean(remoteById));
        } else {
            DataRepository.getInstance().getEquitById(remote.getId(), remote.getType(), new NetworkCallback<RemoteBean>() {
                @Override
                public void onSuccess(RemoteBean data) {
                    if (data == null || data.getId() == null) {
                        httpsDownload(remote);
                    } else {
                        RemoteBean remoteBean1 = DeviceDBManager.getRemoteId(data.getId());
                        if (remoteBean1 != null) {
                            remoteBean1.delete();
                        }
                        data.save();
                        updateRemote(getJsonBean(data));
                    }
                }

                @Override
                public void onError(Throwable t) {
                    httpsDownload(remote);
                }
            });
        }
    }

    /**
     * Error code 0 with a remote counts as success: the remote is loaded and uploaded through
     * getSave. Anything else only shows a toast.
     */
    void httpsDownload(Remote remote) {
        client.download_remote(remote.getId(), new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int error_code, Remote remote) {
                if (error_code == 0 && remote != null) {
                    updateRemote(remote);
                    getSave(remote);
                } else {
                    showToast("下载失败，请联系管理员");
                }
            }
        });
    }

    /**
     * Uploads the remote as JSON with its id, type and display name. A reply with a non-empty id
     * replaces any local row with that id; upload errors are ignored, and the screen keeps working
     * from the remote in memory.
     */
    void getSave(Remote remote) {
        String name = RemoteUtils.getRemoteName(remote);
        String remoteToJson = gson.toJson(remote);
        DataRepository.getInstance().reqSave(remote.getId(), remote.getType(), name, remoteToJson, new NetworkCallback<RemoteBean>() {
            @Override
            public void onSuccess(RemoteBean data) {
                if (data != null && !TextUtils.isEmpty(data.getId())) {
                    RemoteBean remoteById = DeviceDBManager.getRemoteId(data.getId());
                    if (remoteById != null) {
                        remoteById.delete();
                    }
                    data.save();
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Rebuilds kMap from the remote's keys, skipping null keys. A null remote, or one without
     * keys, returns before the clear, so the previous map stays in use.
     */
    void setListKeys(Remote remote) {
        if (remote == null) {
            return;
        }
        if (remote.getKeys() == null) {
            return;
        }
        if (remote.getKeys().size() <= 0) {
            return;
        }
        kMap.clear();
        List<Key> keys = remote.getKeys();
        if (keys == null || keys.size() == 0) {
            return;
        }
        for (Key key : keys) {
            if (key != null) {
                String keyName = RemoteUtils.getKeyName(key);
                kMap.put(keyName, key);
            }
        }
    }

    /**
     * Loads a remote that has keys. In matching mode it also becomes mRemote and the confirm label
     * turns to downloaded; with applianceType -1, only kMap is rebuilt.
     */
    void updateRemote(Remote remote) {
        if (remote == null) {
            return;
        }
        if (remote.getKeys() == null) {
            return;
        }
        if (remote.getKeys().size() <= 0) {
            return;
        }
        if (applianceType != -1) {
            controltext.setText("已下载");
            int green = ContextCompat.getColor(this, R.color.bl20);
            controltext.setTextColor(green);
            controlimage.setVisibility(View.GONE);
            showToast("下载完成");
            mRemote = remote;
        }
        setListKeys(remote);
    }

    /**
     * On-screen oscillate state, flipped by toggleShakeMode.
     */
    boolean isShake = false;

    // 按键名发送对应的红外码
    public void mSend(String mkeys) {
        if (mRemote == null) {
            return;
        }
        // A name with no entry in kMap sends nothing, so a remote that lacks, say, the oscillate
        // key leaves that button silent.
        Key key = kMap.get(mkeys);
        if (key != null) {
            BluetoothData.INSTANCE.mSend(this, mRemote, key, null);
        }
    }

    /**
     * Moving to another candidate clears mRemote, so the fan keys need a fresh confirm. The next
     * page is requested when 20 or fewer items remain after advancing. Example: with 40 loaded,
     * reaching index 20 fetches the next page.
     */
    void textNet() {
        if (mList.size() == 0) {
            showToast("网络延迟");
            return;
        }
        // The end check covers only what is loaded so far; further pages arrive only through the
        // prefetch below.
        if (mlistindex == mList.size() - 1) {
            showToast("没有更多");
            return;
        }
        mRemote = null;
        mlistindex++;
        if (islist && mList.size() - mlistindex <= 20) {
            page.setPage(page.getPage() + 1);
            getList(page);
        }
        setTitleSrc();
    }

    /**
     * Steps back one candidate and clears mRemote, as textNet does; earlier candidates are already
     * in mList, so no request is made.
     */
    void textPrevious() {
        if (mList.size() == 0) {
            showToast("网络延迟");
            return;
        }
        if (mlistindex == 0) {
            showToast("没有更多");
            return;
        }
        mRemote = null;
        mlistindex--;
        setTitleSrc();
    }

    /**
     * The first call only loads the flash animation; from the second call on, it plays on the root
     * view, so the first candidate shown does not flash.
     */
    void startFlash() {
        if (flash != null) {
            rootView.startAnimation(flash);
        } else {
            flash = AnimationUtils.loadAnimation(this, R.anim.flash_background);
        }
    }

    /**
     * Shows the candidate at mlistindex with its position, e.g. title(3/40) for index 2 of 40, and
     * test-sends its power key through airTest. getList also calls this after each page arrives,
     * so the current candidate's power code is sent again at that point.
     */
    void setTitleSrc() {
        if (mSender == null) {
            return;
        }
        if (mList.size() != 0) {
            startFlash();
            currentRemote = getList();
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
     * Loads the candidate's keys and sends its power key (电源) as a test. If the local database
     * holds a copy with that id, the copy becomes mRemote and the label reads downloaded;
     * otherwise the label asks the user to confirm that the remote works.
     */
    void airTest(Remote remote) {
        if (remote.getKeys() != null && remote.getKeys().size() != 0) {
            setListKeys(remote);
            Key key = kMap.get("电源");
            BluetoothData.INSTANCE.mSend(FanRemoteControlActivity.this, remote, key, null);
        }
        RemoteBean remoteById = DeviceDBManager.getRemoteId(remote.getId());
        if (remoteById != null) {
            mRemote = getJsonBean(remoteById);
            setListKeys(mRemote);
            controltext.setText("已下载");
            int green = ContextCompat.getColor(this, R.color.bl20);
            controltext.setTextColor(green);
            controlimage.setVisibility(View.GONE);
        } else {
            controltext.setText("确定可用");
            controltext.setTextColor(Color.BLACK);
            controlimage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the picker, StartCalendar and setTiming; format shows only the time of day, so an
     * end time on a later day reads like one today.
     */
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

    /**
     * Returns the candidate at mlistindex, or the last one when the index is past the size.
     */
    Remote getList() {
        if (mlistindex > mList.size()) {
            return mList.get(mList.size() - 1);
        } else {
            return mList.get(mlistindex);
        }
    }

    int mlistindex = 0;
    /**
     * Cleared for good once a page comes back null or empty; textNet then stops asking for more
     * pages.
     */
    boolean islist = true;

    /**
     * Asks the client for matching remotes on this page. Error code 1 shows a failure toast, and a
     * null or empty page ends paging. Remotes without keys are filtered out because they have
     * nothing to send; the rest are appended before the screen refreshes.
     */
    public void getList(Page page) {
        client.autoMatchRemotes(page, new IRemoteClient.CallbackOnAutoMatchDone() {
            @Override
            public void onAutoMatchDone(int error_code, List<Remote> list) {
                if (error_code == 1) {
                    showToast("匹配失败");
                } else {
                    if (list == null) {
                        islist = false;
                        return;
                    }
                    if (list.size() == 0) {
                        islist = false;
                        return;
                    }
                    list = list.stream().filter(remote -> {
                        return remote.getKeys() != null && remote.getKeys().size() > 0;
                    }).collect(Collectors.toList());
                    mList.addAll(list);
                    setTitleSrc();
                }
            }
        });
    }

    /**
     * True while an external device is reported connected, or after flipView toggles it together
     * with the orientation.
     */
    boolean pagew = false;

    /**
     * Flips pagew and the orientation together: true gives reverse portrait, false gives portrait.
     */
    public void flipView() {
        pagew = !pagew;
        if (pagew) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Applies the orientation of the saved mode: 1, external, gives reverse portrait; anything
     * else, including nothing saved, gives portrait.
     */
    void pagetabg() {
        if (SharedPrefUtils.getInfrared() == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
