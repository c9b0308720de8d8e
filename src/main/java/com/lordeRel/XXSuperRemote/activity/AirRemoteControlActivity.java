/*
 * Drives an air-conditioner remote screen. It pages through remotes matched by brand and appliance
 * type, lets the user confirm one, loads its keys into a name-to-key map, and sends power,
 * temperature, mode, key and timer commands through the shared BluetoothData object. After a send,
 * setView1 reads the state the infrared fetcher keeps for the remote and redraws icons,
 * temperature, power background and countdown. The static mRemote holds the remote in use and is
 * read by many methods; power, copied from that state, blocks the keys other than power and save
 * while the unit is off. A top status bar slides in and out to report infrared availability, and a
 * bottom sheet switches between built-in and external infrared, saving the choice and flipping
 * screen orientation.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;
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
import com.tiqiaa.remote.entity.AirComfort;
import com.tiqiaa.remote.entity.AirLight;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirMute;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirPowerSaving;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirSuper;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.entity.Room;
import com.tiqiaa.remote.impl.RemoteManager;
import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.adapter.ViewpagerAdapter;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;
import com.lordeRel.XXSuperRemote.entity.CodingEntity;
import com.lordeRel.XXSuperRemote.fragment.AirFragment;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.ui.ProgressSeekBar;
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

/**
 * 红外遥控器控制界面，主要包版内置红外对应空调功能
 */
public class AirRemoteControlActivity extends BaseActivity {
    @BindView(R.id.air_tem)
    TextView airTem;
    /**
     * Slider progress is an offset from MIN_VALUE rather than a temperature. Progress 0 stands for
     * 16℃ and progress 10 for 26℃; setView1 writes it back as temperature minus MIN_VALUE.
     */
    @BindView(R.id.airseekBar)
    ProgressSeekBar seekBar;
    /**
     * Status bar at the top that getViewVISIBLE and getViewGONE slide in and out by animating
     * translationY; hideRunnable is posted on and removed from this same view.
     */
    @BindView(R.id.constraintLayout_tin)
    View constraintLayout;
    @BindView(R.id.txt_title)
    TextView customToolbar;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.image_right)
    ImageView txtRight;
    /**
     * Its background is swapped between two drawables by setView1 and setTitleSrc to show whether
     * the unit is on or off.
     */
    @BindView(R.id.switch_act)
    View switchact;
    @BindView(R.id.imageicon_brute)
    ImageView iconBrute;
    @BindView(R.id.imageicon_silence)
    ImageView iconSilence;
    @BindView(R.id.imageicon_light)
    ImageView iconLight;
    @BindView(R.id.imageicon_saving)
    ImageView iconSaving;
    @BindView(R.id.imageicon_comfor)
    ImageView iconComfor;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.ti_close)
    View ticlose;
    @BindView(R.id.textViewx)
    TextView textViewx;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.text_previous)
    TextView textPrevious;
    @BindView(R.id.button_layout)
    View buttonlayout;
    @BindView(R.id.linearLayoutbtn)
    View linearLayoutbtn;
    @BindView(R.id.root)
    View contentView;
    @BindView(R.id.controltextimage1)
    View controlimage;
    @BindView(R.id.controltext)
    TextView controltext;
    @BindView(R.id.airT)
    TextView airT;

    @BindView(R.id.layouttime)
    LinearLayout layouttime;
    @BindView(R.id.timetext)
    TextView timetext;
    @BindView(R.id.viewPager)
    ViewPager2 mViewPager;
    @BindView(R.id.airtab1)
    View airtab1;
    @BindView(R.id.airtab2)
    View airtab2;
    /**
     * Assigned only when the mode bottom sheet is bound in onBtnSwitch2, so it stays null until
     * that sheet has been opened once; bluetoothListener checks for null before setting its text.
     */
    TextView btnExtp;

    IRemoteClient client;                   //智能下载更新远程接口
    IRemoteManager manager;
    IInfraredSender mSender;

    /**
     * Filled from the JSON text that the page script passes to the JavaScript callback; its code
     * field picks the action.
     */
    JsonBean jsBean;                          //web
    AgentWeb mAgentWeb;
    FrameLayout mWebview;
    Gson gson = new GsonBuilder().create();
    Gson gson2 = new GsonBuilder().create();
    /**
     * Both slide animators are created on first use and then reused, getting fresh start and end
     * values from the bar's current height each time.
     */
    ObjectAnimator inAnimator;
    ObjectAnimator outAnimator;

    private TimePickerView pvTime;
    /**
     * One calendar is shared: initWidget zeroes its time for the picker's starting value,
     * onTimeSelect overwrites it with the picked time, and StartCalendar loads the stored end time
     * into it.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Holds at most one running countdown; setStartTime cancels the old one before starting
     * another, and setView1, airTest, StartCalendar and onDestroy cancel it too.
     */
    private CountDownTimer countDownTimer;
    BluetoothData.BluetoothListener bluetoothListener;



    /**
     * Static, so it outlives this screen; when the screen is opened with ApplianceType -1,
     * onReceiveBundleData shows whatever remote this field already holds. Cleared in onDestroy
     * unless the screen is only being recreated.
     */
    public static Remote mRemote;    // 当前空调遥控器
    /**
     * Read from the bundle; -1 selects the path that shows the remote already in mRemote, hides
     * the paging buttons and makes updateRemote leave mRemote and the download label alone.
     */
    int applianceType = 0;              //设备类型
    AirPower power = null;                       // 当前电源状态，null 表示未知
    int mlistindex = 0;                     //当前机型在列表中的下标
    boolean islist = true;                  //是否有更多
    /**
     * Set true when BluetoothData reports state 5 or already holds a characteristic, and toggled
     * by onCacheClick, which also sets the screen orientation from it.
     */
    boolean pagew = false;                  //横竖是否切换
    boolean isAnimator = true;
    /**
     * Accumulates every matched page, after keyless remotes are filtered out, in the order pages
     * arrive; mlistindex indexes into it.
     */
    ArrayList<Remote> mList = new ArrayList<>();
    /**
     * The candidate at mlistindex. It is kept apart from mRemote, which is set only once a full
     * remote is loaded from local storage or a download.
     */
    Remote currentRemote;
    ArrayList mTitleList = new ArrayList();
    ArrayList mfragment = new ArrayList();

    /**
     * Built only when an appliance type other than -1 arrives, so it stays null on the
     * stored-remote path. textNet advances it only when mList is non-empty, and only getList(page)
     * fills mList.
     */
    Page page;

    private CodingEntity codingModel;
    String title = "";
    private BluetoothDevice deviceModel;

    AirFragment.TabStringListener TabStringListener;       //底部面板监听

    int MIN_VALUE = 16;  // 温度范围的起始值
    int dprogress = 8;
    /**
     * Last temperature chosen by dragging; written in onProgressChanged and sent in
     * onStopTrackingTouch once the finger lifts.
     */
    int airValue = 0;

    @Override
    protected int getContentLayoutId() {
        // The window background is made transparent before the layout id is returned for
        // inflation.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return R.layout.activity_remote_control;
    }

    @Override
    protected void onReceiveBundleData(Bundle bundle) {
        // A non-negative type builds the first query page (page 0) for the given brand. initWidget
        // starts fetching only if page is already set by this point.
        applianceType = bundle.getInt("ApplianceType");
        String title = bundle.getString("title");
        this.title = title;
        customToolbar.setText(title);

        if (applianceType != -1) {
            buttonlayout.setVisibility(View.VISIBLE);
            long LongId = bundle.getLong("LongId");
            page = new Page();
            page.setPage(0); // 从第1页开始
            page.setAppliance_type(applianceType); // 设备类型
            page.setBrand_id(LongId); // 品牌
        } else {
            buttonlayout.setVisibility(View.GONE);
            // On this path updateRemote only rebuilds the key map from mRemote; it does not mark
            // the remote as downloaded or reassign mRemote.
            updateRemote(mRemote);
        }
    }

    // 默认数据初始化，监听设置等
    @Override
    protected void initWidget() {
        super.initWidget();

        mSender = new InfraredSender( this);
        manager = new RemoteManager();
        mFetcher = new InfraredFetcher(this);

        client = new RemoteClient(this);
        // Zeroes the picker's starting hour and minute; seconds keep the current value.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        // Dragging only updates the preview text; one temperature command is sent when the drag
        // ends, not on every progress step.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if( mRemote == null)  return;
                if(power == null || power != AirPower.POWER_ON)  return;
                airValue = progress + MIN_VALUE;
                // 更新文字位置
                airT.setText(airValue + "℃");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The preview text is shown on every touch. When no remote is loaded or the unit
                // is off, it carries the reason instead of a temperature, picked from the verify
                // result first, then from mRemote.
                airT.setVisibility(View.VISIBLE);
                if( mRemote == null || power == null ||  power != AirPower.POWER_ON)  {
                    int verify = BluetoothData.INSTANCE.getIsVerify( AirRemoteControlActivity.this);
                    if( verify == -2) {
                        airT.setText("当前设备不支持红外功能");
                    }else if( verify == -1) {
                        airT.setText("未检测到可用的红外设备");
                    }else{
                        if(mRemote == null)     airT.setText("请先确定下载遥控器");
                        else    airT.setText("请先开机在进行按键操作");
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                airT.setVisibility(View.INVISIBLE);
                if( mRemote == null)  return;
                if( power == null ||  power != AirPower.POWER_ON)  return;
                // Example: a drag ending at progress 10 gives airValue 26, which is turned into
                // the library's AirTemp and sent with a null key so that only the temperature is
                // applied.
                AirTemp airTemp = AirTemp.getAirTemp(airValue);
                airTem.setText(airValue + "℃");
                BluetoothData.INSTANCE.mSend( AirRemoteControlActivity.this, mRemote, null, airTemp);
            }
        });

        // Colours the two tab indicators for the two fragment pages: the selected page's bar gets
        // the highlight colour and the other the grey one.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                if (position == 0 ) {
                    airtab1.setBackgroundColor(Color.parseColor("#0686FA"));
                    airtab2.setBackgroundColor(Color.parseColor("#7A797C"));
                } else {
                    airtab2.setBackgroundColor(Color.parseColor("#0686FA"));
                    airtab1.setBackgroundColor(Color.parseColor("#7A797C"));
                }
                super.onPageSelected(position);
            }
        });

        AirFragment fragment = AirFragment.getInstance(0);
        AirFragment fragment1 = AirFragment.getInstance(1);

        // The checks run in a fixed order: sender present, infrared verified, remote loaded. A
        // save press is handled before the power check so it works while the unit is off; every
        // other button needs power on.
        TabStringListener = new AirFragment.TabStringListener() {

            @Override
            public void mTabName(String TabName, String SwitchText) {
                ClickEffectUtil.getInstance().playClickEffect();
                if (mSender == null) return;     //不支持红外或未连接到设备

                int verify = BluetoothData.INSTANCE.getIsVerify( AirRemoteControlActivity.this);
                if( verify == -2) {
                    showToast( "当前设备不支持红外功能");
                    return;
                }else if( verify == -1) {
                    showToast( "未检测到可用的红外设备");
                    return;
                }

                if (mRemote == null) {
                    showToast("请先确定下载遥控器");
                    return;
                }

                if (SwitchText.equals( "保存")) {
                    handleSaveClick();
                    return;
                }

                if( power == null) {
                    showToast("请先开机在进行按键操作");
                    return;
                }else if( power != AirPower.POWER_ON){
                    showToast("请先开机在进行按键操作");
                    return;
                }

                showToast( TabName);

                // The timer tab opens the time picker rather than sending a key, and dehumidify
                // sends a mode directly. Any other tab sends its switch text as a key name, looked
                // up in kMap.
                if (TabName.equals( "定时")) {
                    pvTime.show();
                    return;
                }else if( TabName.equals( "除湿")){
                    BluetoothData.INSTANCE.mSend(AirRemoteControlActivity.this, mRemote, AirMode.DRY);
                    return;
                }
                mSend(SwitchText);
            }
        };


        fragment.setTabStringListener(TabStringListener);
        fragment1.setTabStringListener(TabStringListener);


        // 添加fragment
        mfragment.add(fragment);
        mfragment.add(fragment1);

        ViewpagerAdapter adapter = new ViewpagerAdapter(this, mfragment);
        mViewPager.setAdapter(adapter);



        initTimePicker();

        // The lifecycle is bound before setPermissionIndex so the availability check that follows
        // runs against this screen.
        BluetoothData.INSTANCE.bindLifecycle( AirRemoteControlActivity.this);
        setPermissionIndex();       //选择是否支持红外

        // State 5 reports a connected device: it flags pagew, dismisses the external-device prompt
        // from setBluet and hides the bar after 3 s. Any other state slides the bar back in first.
        bluetoothListener = new BluetoothData.BluetoothListener() {
            @Override
            public void mBluetooth(int isbluetooth) {
                pagew = isbluetooth == 5;

                if( isbluetooth != 5){
                    getViewVISIBLE();
                }

                if (isbluetooth == 4) {
                    if(btnExtp != null) {
                        btnExtp.setText("外置红外设备（未连接）");
                    }
                    textViewx.setText("未检测到可用的红外设备");
                } else if (isbluetooth == 5) {
                    if(btnExtp != null) {
                        btnExtp.setText("外置红外设备（已连接）");
                    }

                    if(mdialog1 != null) mdialog1.dismiss();
                    textViewx.setText("已连接到可用的红外设备");
                    constraintLayout.postDelayed( hideRunnable, 3000);      // 3秒后执行隐藏操作
                } else if (isbluetooth == 6) {
                    if(btnExtp != null) {
                        btnExtp.setText("外置红外设备（不可用）");
                    }
                    textViewx.setText("当前红外设备不可用");
                }
            }
        };
        BluetoothData.INSTANCE.setBluetoothListener(bluetoothListener);

        // Starting flag comes from whether BluetoothData already holds a characteristic; pagetabg
        // then sets orientation from the saved mode.
        pagew = BluetoothData.INSTANCE.getCharacteristic() != null;
        pagetabg();



        if (page != null)        getList(page);

        // The launcher is registered only when Bluetooth is off at setup. AndroidX requires result
        // launchers to be registered before the activity is started, so it cannot be done later on
        // demand.
        if (!BleManager.getInstance().isBlueEnable()) {
            BluetoothData.INSTANCE.setEnableBluetoothLauncher( registerForActivityResult( new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == android.app.Activity.RESULT_OK) {
                    // 用户同意打开蓝牙
                    BluetoothData.INSTANCE.setXpermisionText( AirRemoteControlActivity.this);
                } else {
                    // 用户拒绝打开蓝牙
                    ToastUtils.getInstance().show( MyApplication.getInstance(), "已拒绝打开蓝牙");
                }
            }));
        }

    }


    /**
     * Reruns the infrared availability check; its result reaches bluetoothTypeListener, which
     * updates the status bar.
     */
    void setPermissionIndex(){
        BluetoothData.INSTANCE.setPermissionIndex( AirRemoteControlActivity.this, bluetoothTypeListener);
    }

    BluetoothData.BluetoothTypeListener bluetoothTypeListener = new BluetoothData.BluetoothTypeListener() {
        @Override
        public void onBluetooth(int isbluetooth) {
            // Only states 0 and 1 hide the bar again after 3 s. Other listed values leave it
            // showing, and unlisted values change nothing; a hide pending from before is dropped.
            constraintLayout.removeCallbacks( hideRunnable);
            switch (isbluetooth) {
                case -1:
                    textViewx.setText("当前设备不支持红外功能");
                    getViewVISIBLE();
                    break;
                case 0:
                    textViewx.setText("当前设备支持红外内置功能");
                    getViewVISIBLE();
                    constraintLayout.postDelayed( hideRunnable, 3000);
                    break;
                case 1:
                    textViewx.setText("已连接到可用的红外设备");
                    getViewVISIBLE();
                    constraintLayout.postDelayed( hideRunnable, 3000);
                    break;
                case 2:
                case 4:
                    textViewx.setText("未检测到可用的红外设备");
                    getViewVISIBLE();
                    break;
            }
        }
    };

    /**
     * Posted with a 3 s delay on constraintLayout so that a later state change or onDestroy can
     * cancel it with removeCallbacks on the same view.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            getViewGONE();
        }
    };

    /**
    *
    * 功能：返回
     */
    @OnClick(R.id.icon_back)
    public void onBack() {
        finish();
    }

    /**
     *
     * 功能：常见问题
     */
    @OnClick(R.id.image_right)
    public void onExplain() {
        startActivity( ExplainActivity.class);
    }


    /**
     *
     * 功能：切换上一个/下一个机型或下载
     */
    @OnClick({R.id.text_next, R.id.text_previous, R.id.linearLayoutbtn})
    public void onExcessive(View view) {
        ClickEffectUtil.getInstance().playClickEffect();

        if( !Check.INSTANCE.isFastClick()) return;//设置密集点击限制

        int verify = BluetoothData.INSTANCE.getIsVerify( AirRemoteControlActivity.this);
        if( verify == -2) {
            showToast( "当前设备不支持红外功能");
            return;
        }else if( verify == -1) {
            showToast( "未检测到可用的红外设备");
            return;
        }

        if (mList.size() == 0) {
            showToast("网络延迟");
            return;
        }

        if (view.getId() == R.id.text_next) {
            textNet();
            return;
        }else if ( view.getId() == R.id.text_previous) {
            textPrevious();
            return;
        }

        if (view.getId() == R.id.linearLayoutbtn) {
            // The label set by airTest and updateRemote picks the path: a remote already stored
            // locally opens the re-download dialog, otherwise the confirm dialog that loads it.
            if( controltext.getText().toString().equals("已下载")){
                if( currentRemote != null)   showDialogUpdate(currentRemote);
            }else{
                if( currentRemote != null)   showDialog(currentRemote);
            }
            return;
        }
    }

    /**
    *
    * 功能：主要底部处理逻辑
     */
    @OnClick( { R.id.btn_switch, R.id.btn_left, R.id.btn_right, R.id.btn_bottom, R.id.btn_top})
    public void onViewClicked(View view) {

        ClickEffectUtil.getInstance().playClickEffect();

        if (mSender == null) return;     //不支持红外或未连接到设备

        int verify = BluetoothData.INSTANCE.getIsVerify( AirRemoteControlActivity.this);
        if( verify == -2) {
            showToast( "当前设备不支持红外功能");
            return;
        }else if( verify == -1) {
            showToast( "未检测到可用的红外设备");
            return;
        }

        if (mRemote == null) {
            showToast("请先确定下载遥控器");
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_switch){
            handleSwitchClick();
            return;
        }

        if( power == null) {
            showToast("请先开机在进行按键操作");
            return;
        }else if( power != AirPower.POWER_ON){
            showToast("请先开机在进行按键操作");
            return;
        }

        if (id == R.id.btn_left) {
            handleLeftClick();
        } else if (id == R.id.btn_right) {
            handleRightClick();
        } else if (id == R.id.btn_bottom) {
            handleBottomClick();
        } else if (id == R.id.btn_top){
            handleTopClick();
        }
    }


    /**
    *
     * 功能;下载
     */
    public void showDialogUpdate( Remote remote){
        Dialog dlg = new Dialog(this);
        dlg.setCancelable(false);
        dlg.show();
        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;                        // 设置高度
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.control_layoutu);

        window.findViewById(R.id.btn_cancel).setOnClickListener(v -> dlg.dismiss());
        window.findViewById(R.id.btn_know).setOnClickListener(v -> client.download_remote(remote.getId(), new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int code, Remote brand) {
                if (code == 0 && brand != null) {
                    updateRemote(brand);
                    getSave( brand);
                    dlg.dismiss();
                    showToast("更新成功");
                } else {
                    showToast("下载失败");
                }
            }
        }));
    }

    /**
     * 功能：智能匹配页面，更新界面
     */
    public void showDialog(Remote remote){

        Dialog dlg = new Dialog(this);
        dlg.setCancelable(false);
        dlg.show();
        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;                 //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;                // 设置高度
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.control_layout);

        window.findViewById(R.id.btn_cancel).setOnClickListener(v -> dlg.dismiss());
        window.findViewById(R.id.btn_know).setOnClickListener(v -> {
            dlg.dismiss();
            getEquitById( remote);
        });
    }

    private void showDialogFull(Remote remote){
        OnBindView mOnBindView = new OnBindView<CustomDialog>(R.layout.fragment_web_view) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                mWebview = v.findViewById(R.id.webview);
                setWebView(dialog, remote);
            }
        };

        CustomDialog dialog =  new CustomDialog(mOnBindView);
        dialog.setMaskColor(Color.parseColor("#4D000000"))
                .setCancelable( false)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<CustomDialog>() {
                @Override
                public boolean onClick(CustomDialog dialog, View v) {
                    return true;
                }
                })
                .setAlignBaseViewGravity(Gravity.BOTTOM)
                .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out);
        dialog.show();
    }

    void setWebView(CustomDialog dialog, Remote remote){

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebview, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 1)//设置进度条的颜色和高度
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//设置WebView的安全策略
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//设置未知协议的打开方式
                .interceptUnkownUrl() //拦截找不到的相关页面
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go( srcUrl);

        //通过addJavascriptInterface()将Java对象映射到JS对象
        JsInterface ji = new JsInterface( this);
        ji.setCallbackListener( new JsCallbackListener() {
            @Override
            public void onMethodTypeCalled(String url) {
                jsBean = gson.fromJson( url, JsonBean.class);
                if( jsBean != null){
                    if( jsBean.getCode().equals("201") ){//说明要跳转到外部应用市场
                        AppStoreUtils.setIntentWebView( AirRemoteControlActivity.this, jsBean.getUrl(), jsBean.getName());
                        return;
                    }else if( jsBean.getCode().equals("200")){
                        dialog.dismiss();
                        getEquitById(remote);               //智能匹配
                        return;
                    }else if( jsBean.getCode().equals("202")){
                        dialog.dismiss();
                        return;
                    }
                }
            }
        });

        //i.将JavaScript对象映射到当前的WebView中
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", ji);

        WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();
        settings.setJavaScriptEnabled(true);                            //java t调用JS
        /**JS交互相关设置*/
        settings.setLoadWithOverviewMode(true);                         //自适应屏幕
        settings.setUseWideViewPort(true);                              //将图片调整到适合webView的大小
        settings.setSupportZoom(false);                             //不支持缩放
        settings.setSavePassword(false);                            //不保存密码
        settings.setAllowFileAccess(true);                              //设置允许访问文件数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);                  //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");

        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
        }
    }


    /**
     * Bottom sheet for choosing infrared mode. Built-in saves 0 and locks portrait; external saves
     * 1 and locks reverse portrait. btnExtp is kept in a field so connection events can relabel it
     * while the sheet is open.
     */
    @OnClick( R.id.btn_switch2)
    public void onBtnSwitch2(){
        OnBindView onBindView = new OnBindView<CustomDialog>( R.layout.btomenulayout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView btnInlay = v.findViewById(R.id.btn_inlay);
                btnExtp = v.findViewById(R.id.btn_extp);
                View btnclose = v.findViewById(R.id.btm_close);
                btnclose.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View view) {
                        dialog.dismiss();
                    }
                });

                btnInlay.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        dialog.dismiss();
                        SharedPrefUtils.saveInfrared( 0);
                        BluetoothData.INSTANCE.setSelectMenuIndex( 0);
                        setBtnBack( btnInlay, btnExtp);

                        setItemClick();
                    }
                });

                btnExtp.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        dialog.dismiss();
                        SharedPrefUtils.saveInfrared( 1);
                        BluetoothData.INSTANCE.setSelectMenuIndex( 1);
                        setBtnBack( btnInlay, btnExtp);

                        setBluet();
                    }
                });

                BluetoothData.INSTANCE.setInitTextView( btnInlay, btnExtp);
                setBtnBack( btnInlay, btnExtp);
            }
        };

        CustomDialog customDialog = new CustomDialog( onBindView);
        customDialog.setMaskColor( Color.parseColor("#80000000"))
                .setCancelable( true)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<CustomDialog>() {
                    @Override
                    public boolean onClick(CustomDialog dialog, View v) {
                        return false;
                    }
                })
                .setAlign( CustomDialog.ALIGN.BOTTOM_CENTER)
                .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out);
        customDialog.show();
    }

    /**
     * In built-in mode, a device with no infrared hardware gets a tip pointing to the external
     * mode.
     */
    void setItemClick(){
        setPermissionIndex();
        if( BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
            if (!LimitsPermission.INSTANCE.isIrSupported(MyApplication.getInstance())) {
                UiutilsDialog.showDialogTis(this, "当前设备不支持红外功能，可购买应用支持的外设设备后选择外置红外设备模式使用", null);
            }
        }
    }
    /**
     * In external mode with no BLE device yet, the prompt is kept in mdialog1 so the connected
     * event in bluetoothListener can dismiss it; confirming starts the permission and connection
     * flow.
     */
    void setBluet(){
        setPermissionIndex();
        if( BluetoothData.INSTANCE.getSelectMenuIndex() == 1) {
            if(BluetoothData.INSTANCE.getMBleDevice() == null){
                mdialog1 = UiutilsDialog.showDialogTis( this, "1、本App需配合专用蓝牙红外外设使用，才能实现遥控功能。\n2、您可以点击下方按钮购买官方推荐的外设设备。",
                        new UiutilsDialog.BleDialogListener() {
                            @Override
                            public void onConfirm() {
                                BluetoothData.INSTANCE.setXpermisionText(AirRemoteControlActivity.this);
                            }
                        });
            }
        }
    }

    /**
     * Highlights the button of the current mode index: index 0 marks built-in, any other value
     * marks external.
     */
    void setBtnBack( TextView btnInlay, TextView btnExtp){
        if( BluetoothData.INSTANCE.getSelectMenuIndex() == 0){
            btnInlay.setBackgroundResource( R.drawable.line_bg);
            btnExtp.setBackgroundResource( R.drawable.line_nobg);
            btnInlay.setTextColor( getColor( R.color.white));
            btnExtp.setTextColor( getColor( R.color.black));
        }else{
            btnExtp.setBackgroundResource( R.drawable.line_bg);
            btnInlay.setBackgroundResource( R.drawable.line_nobg);
            btnExtp.setTextColor( getColor( R.color.white));
            btnInlay.setTextColor( getColor( R.color.black));
        }
    }

    IInfraredFetcher mFetcher = new InfraredFetcher( this);

    /**
     *
     * 功能：根据空调状态刷新界面
     */
    void  setView1(){
        if( mRemote == null) return;
        if (mFetcher == null) return;
        AirRemoteState airRemoteState = mFetcher.getAirRemoteState( mRemote);
        if (airRemoteState == null) return;
        if (airRemoteState.getSuper_mode() != null){
            if( airRemoteState.getSuper_mode() == AirSuper.SUPER_ON){
                iconBrute.setVisibility( View.VISIBLE);      //ON开
            }else{
                iconBrute.setVisibility( View.INVISIBLE);
            }
        }

        if( airRemoteState.getComfort() != null){
            if( airRemoteState.getComfort() == AirComfort.COMFORT_ON){
                iconComfor.setVisibility( View.VISIBLE);      //ON开
            }else{
                iconComfor.setVisibility( View.INVISIBLE);
            }
        }

        if( airRemoteState.getPower_saving() != null){
            if( airRemoteState.getPower_saving() == AirPowerSaving.POWER_SAVING_ON){
                iconSaving.setVisibility( View.VISIBLE);      //ON开
            }else{
                iconSaving.setVisibility( View.INVISIBLE);
            }
        }

        if( airRemoteState.getLight() != null){
            if( airRemoteState.getLight() == AirLight.LIGHT_ON){
                iconLight.setVisibility( View.VISIBLE);      //ON开
            }else{
                iconLight.setVisibility( View.INVISIBLE);
            }
        }

        if( airRemoteState.getMute() != null){
            if( airRemoteState.getMute() == AirMute.MUTE_ON){
                iconSilence.setVisibility( View.VISIBLE);      //ON开
            }else{
                iconSilence.setVisibility( View.INVISIBLE);
            }
        }

        switch( airRemoteState.getMode()){
            case COOL:
                imageView2.setImageResource( R.mipmap.air_lin);
                break;
            case WIND:
                imageView2.setImageResource( R.mipmap.air_wind);
                break;
            case HOT:
                imageView2.setImageResource( R.mipmap.air_hot);
                break;
            default:
                break;
        }

        power = airRemoteState.getPower();
        // StartCalendar returns at once while the time row is visible, so calling setView1 after
        // each key press does not restart a running countdown.
        if (power == AirPower.POWER_ON) {
            StartCalendar();
            imageView2.setVisibility(View.VISIBLE);
            switchact.setBackgroundResource( R.drawable.num_oval_10);
            if(airRemoteState.getMode() == AirMode.COOL || airRemoteState.getMode() == AirMode.HOT){
                airTem.setVisibility( View.VISIBLE);
                int temperature = airRemoteState.getTemp().value(); // 获取温度值
                airTem.setText( String.valueOf(temperature) + "℃");
                seekBar.setProgress( temperature - MIN_VALUE);
            }else{
                airTem.setVisibility( View.INVISIBLE);
            }
        } else {
            airTem.setVisibility( View.INVISIBLE);
            imageView2.setVisibility( View.INVISIBLE);
            switchact.setBackgroundResource( R.drawable.num_oval_selected10);
            iconBrute.setVisibility( View.INVISIBLE);
            iconSilence.setVisibility( View.INVISIBLE);
            iconLight.setVisibility( View.INVISIBLE);
            iconSaving.setVisibility( View.INVISIBLE);
            iconComfor.setVisibility( View.INVISIBLE);
            // Switching off stops the countdown and hides its row; the end time saved in
            // preferences stays and StartCalendar reads it back next time the unit is on.
            if(countDownTimer != null) countDownTimer.cancel();

            layouttime.setVisibility( View.INVISIBLE);
        }
    }

    /**
     * External-device prompt from setBluet, dismissed by bluetoothListener once a device connects.
     */
    Dialog mdialog1;
    /**
     * Slides the bar up by its own height over 200 ms and sets it GONE when the slide ends. A bar
     * already gone, or a slide already running, is left as it is.
     */
    void getViewGONE(){
        if( constraintLayout == null) return;
        if( constraintLayout.getVisibility() == View.GONE) return;

        if (constraintLayout != null) {
            if (outAnimator == null) {
                outAnimator = ObjectAnimator.ofFloat( constraintLayout, "translationY", 0f, -constraintLayout.getHeight());
                outAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if(constraintLayout != null) constraintLayout.setVisibility(View.GONE);
                    }
                });
            } else {
                outAnimator.setFloatValues(0f, -constraintLayout.getHeight());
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
     * Sets the bar VISIBLE as the slide starts so it moves in from one bar height above its place
     * to 0 over 200 ms.
     */
    void getViewVISIBLE(){
        if( constraintLayout == null) return;
        if( constraintLayout.getVisibility() == View.VISIBLE) return;
        if (inAnimator == null) {
            inAnimator = ObjectAnimator.ofFloat(constraintLayout, "translationY", -constraintLayout.getHeight(), 0f);
            inAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    constraintLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            inAnimator.setFloatValues(-constraintLayout.getHeight(), 0f);
        }
        if (inAnimator != null) {
            inAnimator.setDuration(200);
            if (!inAnimator.isRunning()) {
                inAnimator.start();
            }
        }
    }

/**
 *
 * 功能：提示红外设备状态*/
    @OnClick(R.id.ti_close)
    public void ontiClose() {
        // Reports by saved mode: built-in checks the phone's infrared hardware, external checks
        // for a characteristic and, without one, starts the permission and connection flow.
        if( BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
            if (!LimitsPermission.INSTANCE.isIrSupported(this)) {
                showToast("当前设备不支持红外功能");
            } else {
                showToast("当前设备支持红外功能");
            }
        }else{
            if( BluetoothData.INSTANCE.getCharacteristic() == null){
                showToast("未检测到可用的红外设备");
                BluetoothData.INSTANCE.setXpermisionText(AirRemoteControlActivity.this);
            }else{
                showToast("已连接到可用的红外设备");
            }
        }
    }

    /**
     * 切换 pagew 并相应设置屏幕方向
     */
    public void onCacheClick() {
        pagew = !pagew;
        if (pagew) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Toggled on each power press whatever the fetched state says: from false the first press
     * sends POWER_ON, the next POWER_OFF, and so on.
     */
    boolean shutdown = false; // 记录是否关闭

    private void handleSwitchClick() {
        shutdown = !shutdown;
        showToast("电源");
        if (shutdown) {
            BluetoothData.INSTANCE.mSend( AirRemoteControlActivity.this, mRemote, AirPower.POWER_ON);
        } else {
            BluetoothData.INSTANCE.mSend( AirRemoteControlActivity.this, mRemote, AirPower.POWER_OFF);
        }
        // Redraws from the fetcher's state after the send, which also updates power for the checks
        // on other buttons.
        setView1();
    }

    private void handleTopClick() {
        showToast("温度加");
        // Names passed to mSend must match names RemoteUtils.getKeyName gives the remote's keys,
        // since kMap is keyed by those names.
        mSend( "温度加");
    }

    private void handleBottomClick() {
        showToast("温度减");
        mSend( "温度减");
    }

    private void handleLeftClick() {
        showToast("水平风向");
        mSend( "水平风向");
    }

    private void handleRightClick() {
        showToast("垂直风向");
        mSend( "垂直风向");
    }


    //======================按钮模式控制====================================
    private void handleCoolModeClick() {
        showToast("制冷");
        mSend("一键冷");
    }

    private void handleHotModeClick() {
        showToast("制热");
        mSend( "一键热");
    }

    private void handleWetModeClick() {
        showToast("除湿");
        mSend( "干燥");
    }

    private void handleSupplyAirModeClick() {
        showToast("送风");
        mSend( "送风");
    }

    private void handleAutomaticModeClick() {
        mSend( "风量");  //实际上是按动风速
    }

    private void handleSleepModeClick() {
        showToast("睡眠");
        mSend( "睡眠");
    }

    /**
     * Uses the first room the manager has, or creates and adds one numbered 1 when there is none.
     * The remote is added only when the manager has no remote with the same id, otherwise it
     * reports it as saved.
     */
    public void handleSaveClick() {
        if(  mRemote == null) {
            showToast("请先确定下载遥控器");
        }else {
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

                Remote remote = manager.getRemoteByID(mRemote.getId());
                if (remote == null) {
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
    }

    /**
     * A name missing from kMap gives a null key, which is passed on as is; setView1 then redraws
     * from the state the fetcher holds.
     */
    public void mSend(String keyName) {
        //未下载不可以
        if(mRemote == null){
            return;
        }

        // 按名称取出对应按键并发送
        Key keyModel = kMap.get( keyName);
        BluetoothData.INSTANCE.mSend( AirRemoteControlActivity.this, mRemote, keyModel, null);

        setView1();
    }

    /**
     * Rebuilt by setListKeys for each loaded remote; when two keys share a name, the later one in
     * the key list wins.
     */
    Map<String, Key> kMap = new HashMap<>();
    /**
     *
     * 功能：下一个*/
    void textNet() {
        if( mList.size() == 0) {
            showToast("网络延迟");
            return;
        }
        if( mlistindex == mList.size() - 1) {
            showToast("没有更多");
            return;
        }
        // mRemote is cleared on every move so keys cannot be sent to the previous remote; airTest
        // sets it again only when the new candidate is stored locally.
        mRemote = null;
        mlistindex++;

        // Requests the next page when 20 or fewer loaded remotes remain ahead of the new index. For
        // example, 30 loaded and moving to index 10 gives 30 - 10 = 20; a first page of 20 asks at
        // once. islist turning false after an empty or null page stops further requests.
        if( islist && mList.size() - mlistindex <= 20){
            page.setPage( page.getPage() + 1);
            getList( page);
        }
        setTitleSrc();
    }

    /**
     *
     * 功能：上一个*/
    void textPrevious() {
        if( mList.size() == 0) {
            showToast("网络延迟");
            return;
        }
        if( mlistindex == 0) {
            showToast("没有更多");
            return;
        }
        // Moving back never requests pages, since every entry before the index is already loaded.
        mRemote = null;
        mlistindex--;
        setTitleSrc();
    }

    Animation flash; // 定义闪白动画

    /**
     *
     * 功能：切换时的闪白动画
     */
    void startFlash(){
        if( flash != null){
            // 启动动画
            contentView.startAnimation(flash);
        }else{
            flash = AnimationUtils.loadAnimation( this, R.anim.flash_background);
        }
    }

    /**
    *
     * 功能：列表下一个，刷新页面
     */
    void setTitleSrc() {
        if (mSender == null) return;

        if (mList.size() != 0) {
            startFlash();
            currentRemote = getList();
            airTem.setVisibility( View.INVISIBLE);
            imageView2.setVisibility( View.INVISIBLE);
            switchact.setBackgroundResource( R.drawable.num_oval_selected10);
            customToolbar.setText(title + "(" + (mlistindex + 1) + "/" + mList.size() + ")");
        }
        // With an empty list, currentRemote keeps its previous value. Only when it is null does the
        // loaded mRemote get tested again.
        if( currentRemote != null)   airTest( currentRemote);
        else{
            if(  mRemote != null )  airTest( mRemote);      //远程数据超时未服务器数据时
        }

    }


    /**
    *
    * 功能：适应空调的方法逻辑
     */
    void  airTest( Remote remote){
        // A candidate with keys gets a power-off command before anything else. The local database
        // then decides the state: stored remotes are decoded into mRemote with their keys and
        // timer; others clear the timer and offer the confirm button.
        if( remote.getKeys() != null && remote.getKeys().size() != 0) BluetoothData.INSTANCE.mSend(this, remote, AirPower.POWER_OFF);
        RemoteBean remoteBean = DeviceDBManager.getRemoteId( remote.getId());
        if( remoteBean != null){  //本地数据
            mRemote = getJsonBean( remoteBean);
            setListKeys( mRemote);
            StartCalendar(); // 加载定时时间
            controltext.setText("已下载");
            int controlcolor = ContextCompat.getColor( this, R.color.bl20);
            controltext.setTextColor( controlcolor);
            controlimage.setVisibility( View.GONE);
        }else{
            layouttime.setVisibility( View.INVISIBLE);
            if( countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }

            controltext.setText("确定可用");
            controltext.setTextColor( Color.BLACK);
            controlimage.setVisibility( View.VISIBLE);
        }
    }

    /**
     *
     * 功能：获取当前下标对应的遥控器*/
    Remote getList(){
        if( mlistindex > mList.size()){
            return mList.get( mList.size() - 1);
        }else{
            return mList.get( mlistindex);
        }
    }

    /**
     *
     * 功能：按品牌分页匹配遥控器
     */
    public void getList( Page page){
        client.autoMatchRemotes(page, new IRemoteClient.CallbackOnAutoMatchDone() {

            @Override
            public void onAutoMatchDone( int resultCode, List<Remote> remotes) {
                if( resultCode == 1) {
                    showToast( "匹配失败");
                    return;
                }

                if( remotes == null){
                    islist = false;
                    return;
                }else if( remotes.size() == 0){
                    islist = false;
                    return;
                }

                // 过滤掉 keys 为空或长度为 0 的对象
                List<Remote> filteredRemotes = remotes.stream()
                        .filter(remote -> remote.getKeys() != null && remote.getKeys().size() > 0)
                        .collect(Collectors.toList());

                mList.addAll( filteredRemotes);
                setTitleSrc();
            }
        });
    }


    /**
     *
     * 功能：根据保存的红外模式设置屏幕方向*/
    void pagetabg(){
        if( SharedPrefUtils.getInfrared() ==  1){
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        }else{
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     *翻转动画
     */
    private boolean isFlipped = false; // 标记是否已翻转
    private void flipView() {
        float startRotationX = isFlipped ? 180f : 0f;
        float endRotationX = isFlipped ? 0f : 180f;
        float startRotationY = isFlipped ? 180f : 0f;
        float endRotationY = isFlipped ? 0f : 180f;

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(contentView, "rotationX", startRotationX, endRotationX);
        animatorX.setDuration(1000);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(contentView, "rotationY", startRotationY, endRotationY);
        animatorY.setDuration(1000);
        animatorY.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isFlipped = !isFlipped;
            }
        });

        animatorSet.start();
    }

    /**
     * Cuts at rounded quarter points. Length 10 gives cuts at round(2.5)=3, 5 and round(7.5)=8, so
     * parts of 3, 2, 3 and 2 characters; null or empty input gives four empty strings.
     */
    public String[] splitByRatio(String input) {
        if (input == null || input.isEmpty()) {
            return new String[]{"", "", "", ""};
        }

        String[] result = new String[4];
        int length = input.length();

        // 计算四份的分割点
        int partLength1 = (int) Math.round(length * 0.25); // 1/4
        int partLength2 = (int) Math.round(length * 0.50); // 1/2
        int partLength3 = (int) Math.round(length * 0.75); // 3/4

        // 分割字符串
        result[0] = input.substring(0, partLength1);
        result[1] = input.substring(partLength1, partLength2);
        result[2] = input.substring(partLength2, partLength3);
        result[3] = input.substring(partLength3);

        return result;
    }

    /**
     * 功能：获取数据*/
    StringBuilder sb = new StringBuilder();

    /**
     * The four stored fields are joined in order 1 to 4, decoded from Base64 and decompressed,
     * then parsed by Gson into a Remote.
     */
    Remote getJsonBean( RemoteBean remoteBean){
        sb.delete( 0, sb.length());
        sb.append(remoteBean.getParam1()).
                append(remoteBean.getParam2()).
                append(remoteBean.getParam3()).
                append(remoteBean.getParam4());

        String compress = sb.toString(); // 获取当前字符串

        String content = "";
        try {
            content = JsonCompressUtils.decompressFromBase64( compress);
        } catch (Exception e) {
        }
        return gson.fromJson( content, Remote.class);
    }

    String srcUrl = "https://ads.example/advertising/index.html";

    /**
     * Looks in the local database first. Otherwise it asks the server by id and type; a result
     * with an id is stored locally and decoded, while a null result, a missing id or an error
     * falls back to downloading from the remote client.
     */
    void getEquitById( Remote remote){
        RemoteBean remoteBean = DeviceDBManager.getRemoteId( remote.getId());
        if( remoteBean != null){        //本地数据
            mRemote = getJsonBean( remoteBean);
            updateRemote( mRemote);
        }else{
            DataRepository.getInstance().getEquitById(remote.getId(), remote.getType(), new NetworkCallback<RemoteBean>() {
                @Override
                public void onSuccess( RemoteBean data) {
                    if( data == null || data.getId() == null){
                        httpsDownload( remote);
                    }else{
                        data.save();
                        mRemote = getJsonBean( data);
                        updateRemote( mRemote);
                    }
                }

                @Override
                public void onError( Throwable throwable) {
                    httpsDownload( remote);
                }

            });
        }
    }

    /**
     * Result code 0 with a remote loads its keys and uploads a copy through getSave; any other
     * result only shows a toast.
     */
    void httpsDownload( Remote remote){
        //进行下载步骤
        client.download_remote(remote.getId(), new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int code, Remote brand) {
                if (code == 0 && brand != null) {
                    updateRemote(brand);
                    getSave( brand);
                } else {
                    showToast("下载失败");
                }
            }
        });
    }

    /**
    *
    * 功能：更新当前遥控器并加载按键*/
    void updateRemote( Remote brand){
        if (brand == null) return;
        if(brand.getKeys() == null)  return;

        if (applianceType != -1) {
            controltext.setText("已下载");
            int controlcolor =ContextCompat.getColor(this, R.color.bl20);
            controltext.setTextColor( controlcolor);
            controlimage.setVisibility( View.GONE);
            showToast("下载完成");
            mRemote = brand;
        }
        setListKeys(brand);
    }

    /**
     * 初始化键值*/
    void setListKeys( Remote remote){
        // Returns before clearing when the remote or its key list is null, so kMap then keeps the
        // previous remote's keys.
        if(remote == null) return;
        if(remote.getKeys() == null)  return;

        kMap.clear();
        List<Key> keys = remote.getKeys();
        if( keys == null || keys.size() == 0) return;
        for (Key key : keys) {
            if (key == null) continue;
            String keyName = RemoteUtils.getKeyName(key);
            kMap.put(keyName, key);
        }
    }

    /**
     * Uploads the remote as JSON with its name from RemoteUtils. A reply with a non-empty id is
     * stored locally, so getEquitById can find it later; errors are ignored.
     */
    void  getSave( Remote remote){
        String remoteId = RemoteUtils.getRemoteName( remote);
        String jsb = gson2.toJson( remote);

        DataRepository.getInstance().reqSave( remote.getId(), remote.getType(), remoteId, jsb, new NetworkCallback<RemoteBean>() {
            @Override
            public void onSuccess( RemoteBean data) {
                if( data == null || TextUtils.isEmpty( data.getId())){
                }else{
                    data.save();
                }
            }

            @Override
            public void onError( Throwable throwable) {
            }
        });
    }



//==========================================下面是倒计时================================================================

    /**
     * 时间选择监听事件*/
    private void initTimePicker() {
        // The picker shows only the hour and minute wheels, starting from the zeroed calendar, so
        // the picked time is read as a duration rather than a clock time.
        pvTime = new TimePickerBuilder( this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 获取用户选择后的时间戳
                long timeInMillis = date.getTime();
                // 设置选定的时间到日历对象
                calendar.setTimeInMillis(timeInMillis);

                // 获取选择的时间，精确到秒
                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);
                int seconds = calendar.get(Calendar.SECOND);
                // A pick of 00:00 is ignored, so no timer is stored or sent.
                if( hours <= 0 && minutes <= 0) return;



                // 计算倒计时结束的时间点
                Calendar t = Calendar.getInstance();
                // Example: picking 01:30 at 10:00 gives an end of about 11:30; the seconds field
                // is set to the picked date's seconds, not added.
                t.add(Calendar.HOUR, hours);
                t.add(Calendar.MINUTE, minutes);
                t.set(Calendar.SECOND, seconds);
                long endTimeMillis = t.getTimeInMillis();
                // 获取格式化的时间
                String timeString = getTime( date);

                // The end time is stored per remote under its id plus a fixed suffix, so
                // StartCalendar can restore the countdown after the screen is reopened.
                SharedPrefUtils.saveTime( mRemote.getId() +"fstime", endTimeMillis);

                timetext.setText( timeString);
                layouttime.setVisibility(View.VISIBLE);
                setStartTime(endTimeMillis);
            }
        }
        ).setDate(calendar)
                .setTitleText("添加定时")
                .setType(new boolean[]{false, false, false, true, true, false})
                .setContentTextSize(14)
                .setLineSpacingMultiplier(2.8f)
                .setItemVisibleCount(5)
                .isAlphaGradient(true)
                .isCenterLabel(true)
                .setDividerType( WheelView.DividerType.FILLBACKANGLE)
                .build();
    }

    /**
     *
     * 功能：获取选择的时间转换成时分秒
     */
    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
    private String getTime( Date date) {
        Log.d( "getTime()", "choice date millis: " + date.getTime());
        return format.format(date);
    }


    /**
     *
     * 功能：空调设置定时
     */
    void setStartTime( long startTime){
        // Runs only when more than 1 s is left. It sends the timer key with whole minutes left,
        // e.g. 5,400,000 ms gives 90, then counts down each second; at the end, with the unit
        // still on, it sends the power key.
        long currentTime = System.currentTimeMillis();

        // 计算时间差
        long timeDifference = startTime - currentTime;

        if (timeDifference > 1000) {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                this.countDownTimer = null;
            }
            // 尚未到达预定时间，启动倒计时
            int timerTime = (int) timeDifference / (60 * 1000);

            Key k = kMap.get( "定时");
            BluetoothData.INSTANCE.mSend(this, mRemote, k, timerTime);      //下发定时
            this.countDownTimer = new CountDownTimer(timeDifference, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 每秒更新一次
                    String time = String.format("%02d:%02d:%02d",
                            millisUntilFinished / (60 * 60 * 1000),
                            (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000),
                            (millisUntilFinished % (60 * 1000)) / 1000);
                    timetext.setText( time);
                }

                @Override
                public void onFinish() {
                    layouttime.setVisibility(View.INVISIBLE);

                    if( mRemote == null ) return;
                    if(power == null ||  power != AirPower.POWER_ON)   return;

                    mSend( "电源");//定时时间到了
                }
            }.start();
        } else {
            layouttime.setVisibility( View.INVISIBLE);
        }
    }
    /**
     *
     * 功能：空调承载状态下倒计时*/
    void StartCalendar(){
        // Restarts a countdown whose stored end time is still ahead, which sends the timer key
        // again with the minutes left; a past end time stops any timer and hides the row. Runs
        // only with a remote loaded and power on.
        if( mRemote == null) return;
        if(layouttime.getVisibility() == View.VISIBLE) return;
        if(power == null) return;
        else if(power != AirPower.POWER_ON) return;

        Long fstime = SharedPrefUtils.getGetTime( mRemote.getId() + "fstime");

        // 获取当前日期时间
        Calendar currentCalendar = Calendar.getInstance();
        calendar.setTimeInMillis(fstime);

        // 判断设置的倒计时是否尚未结束
        if (fstime > currentCalendar.getTimeInMillis()) {
            String getTime = format.format(fstime);
            // 做显示处理
            layouttime.setVisibility(View.VISIBLE);
            timetext.setText(getTime);
            setStartTime(fstime);
        } else {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                this.countDownTimer = null;
            }
            layouttime.setVisibility(View.INVISIBLE);
        }
    }



    void  gReset(){

    }

//==========================================下面是生命周期操作================================================================
    @Override
    protected void onPause() {
        // The embedded web view follows the activity's pause and resume only after it has been
        // created.
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }

    }

    @Override
    protected void onDestroy() {
        // Listeners are nulled and BluetoothData is given a null listener so it does not call back
        // into this screen after it is gone; the countdown, slide animator and pending hide are
        // cancelled first.
        bluetoothTypeListener = null;

        if( countDownTimer != null){
            countDownTimer.cancel();
        }

        if (outAnimator != null) {
            outAnimator.cancel();
        }

        if(constraintLayout != null){
            constraintLayout.removeCallbacks( hideRunnable);
        }

        bluetoothListener = null;
        BluetoothData.INSTANCE.setBluetoothListener(bluetoothListener);

        gReset();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }

        // Cleared so the next screen does not start with this remote; a recreated screen keeps it.
        if (!isChangingConfigurations()) mRemote = null;

        super.onDestroy();
    }

}
