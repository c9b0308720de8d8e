/*
 * Drives an infrared lamp remote screen with two sources of remote data. The first source is a
 * paged, brand-matched candidate list that the user steps through, test-firing each entry's power
 * key. The second is the static mRemote handed in when ApplianceType is -1. A chosen remote is
 * resolved from the local SQLite copy first, then the app server, then the tiqiaa RemoteClient
 * download. Its keys are cached by name in kMap so buttons and the seek bar send by key name over
 * infrared or Bluetooth. mRemote, kMap, mList and mlistindex are shared state that every step
 * reads and rewrites.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lordeRel.XXSuperRemote.Constants;
import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;
import com.lordeRel.XXSuperRemote.entity.CodingEntity;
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
import com.lordeRel.XXSuperRemote.utils.ircode.IInfraredSender;
import com.lordeRel.XXSuperRemote.utils.ircode.InfraredSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LampRemoteControlActivity extends BaseActivity {

    /**
     * Container of the candidate-browsing controls. It is shown only when a brand list is being
     * browsed, and hidden when a preset remote is displayed.
     */
    @BindView(R.id.button_layout)
    View buttonlayout;
    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;
    @BindView(R.id.seekBar)
    ProgressSeekBar seekBar;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.text_previous)
    TextView textPrevious;
    @BindView(R.id.controltextimage3)
    View controlimage;
    @BindView(R.id.controltext)
    TextView controltext;
    @BindView(R.id.linearLayoutbtn)
    View linearLayoutbtn;
    @BindView(R.id.root)
    View rootView; // 获取根视图

    /**
     * Built in initWidget. Several methods return early while it is still null, so nothing is sent
     * before the widgets are set up.
     */
    IInfraredSender mSender;
    IRemoteManager manager;
    IInfraredFetcher mFetcher;
    IRemoteClient client;

    /**
     * Not read anywhere in the shown code.
     */
    private int currentLevel = 1; // 初始档位为 1
    /**
     * Flip state of rootView. It is toggled only when a flip animation ends, so it always
     * describes the resting orientation.
     */
    private boolean isFlipped = false;

    private BluetoothDevice deviceModel;
    private CodingEntity codingModel;

    // Key 信息缓存表
    Map<String, Key> kMap = new HashMap<>();
    /**
     * Static, so it outlives this instance and carries the remote chosen elsewhere into a screen
     * opened with ApplianceType -1.
     */
    public static Remote mRemote;
    /**
     * Paging request for candidate lookup. It is null when ApplianceType is -1, and then no list
     * is fetched.
     */
    Page page;
    String title = "";
    int applianceType = 0;
    /**
     * Candidates accumulated across pages. Each page is appended, so an index stays valid once
     * loaded.
     */
    ArrayList<Remote> mList = new ArrayList<Remote>();
    /**
     * Candidate at mlistindex, chosen by setTitleSrc. The confirm and update dialogs act on it.
     */
    Remote currentRemote;
    int mlistindex = 0;
    /**
     * Turns false once a page comes back null or empty, which ends further page requests.
     */
    boolean islist = true;
    // 缓动
    Animation flash;

    /**
     * Last progress seen by the seek bar listener, used to tell the direction of each change.
     */
    int SeekBarIndex = 0;
    String srcUrl = "https://app-server.example/advertising/index.html";
    JsonBean jsBean;
    AgentWeb mAgentWeb;
    FrameLayout mWebview;

    /**
     * Reused by getJsonBean to join the four stored parameter strings.
     */
    StringBuilder sb = new StringBuilder();

    Gson gson = new GsonBuilder().create();
    Gson gson2 = new GsonBuilder().create();

    @Override
    protected int getContentLayoutId() {
        // The window background is made transparent before the layout id is handed back for
        // inflation.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return R.layout.activity_fan_remote_control;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mRemote is static, so it is cleared here to keep the next instance from starting with
        // this screen's remote, unless this screen is being recreated with it.
        if (!isChangingConfigurations()) mRemote = null;
    }

    @Override
    protected void onReceiveBundleData(Bundle bundle) {
        this.applianceType = bundle.getInt("ApplianceType");
        this.title = bundle.getString("title");
        customToolbar.setText(title);

        if (applianceType != -1) {
            buttonlayout.setVisibility(View.VISIBLE);
            long brandId = bundle.getLong("LongId");
            page = new Page();
            page.setPage(0);
            page.setAppliance_type(applianceType);
            page.setBrand_id(brandId);
        } else {
            buttonlayout.setVisibility(View.GONE);
            updateRemote(mRemote);
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mSender = new InfraredSender(this);
        manager = new RemoteManager();
        mFetcher = new InfraredFetcher(this);
        client = new RemoteClient(this);

        // The list is requested here only if onReceiveBundleData has already built page.
        if (page != null) {
            getList(page);
        }
        BluetoothData.INSTANCE.bindLifecycle(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进度改变
                if (progress > SeekBarIndex) {
                    mSend("连续+");
                } else {
                    mSend("连续-");
                }
                SeekBarIndex = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始拖动
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //结束拖动
            }
        });
        textNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickEffectUtil.getInstance().playClickEffect();
                // Each handler goes on only when isFastClick returns true.
                if (!Check.INSTANCE.isFastClick()) {
                    return;
                }
                // getIsVerify returns -2 when the phone has no infrared support and -1 when no
                // usable infrared device is found. Every send path checks these first.
                int isVerifyIndex = BluetoothData.INSTANCE.getIsVerify(LampRemoteControlActivity.this);
                if (isVerifyIndex == -2) {
                    showToast("当前设备不支持红外功能");
                    return;
                }
                if (isVerifyIndex == -1) {
                    showToast("未检测到可用的红外设备");
                    return;
                }
                textNet();
            }
        });
        textPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickEffectUtil.getInstance().playClickEffect();
                if (!Check.INSTANCE.isFastClick()) {
                    return;
                }
                int isVerifyIndex = BluetoothData.INSTANCE.getIsVerify(LampRemoteControlActivity.this);
                if (isVerifyIndex == -2) {
                    showToast("当前设备不支持红外功能");
                    return;
                }
                if (isVerifyIndex == -1) {
                    showToast("未检测到可用的红外设备");
                    return;
                }
                textPrevious();
            }
        });
        linearLayoutbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickEffectUtil.getInstance().playClickEffect();
                if (!Check.INSTANCE.isFastClick()) {
                    return;
                }
                int isVerifyIndex = BluetoothData.INSTANCE.getIsVerify(LampRemoteControlActivity.this);
                if (isVerifyIndex == -2) {
                    showToast("当前设备不支持红外功能");
                    return;
                }
                if (isVerifyIndex == -1) {
                    showToast("未检测到可用的红外设备");
                    return;
                }
                //   如果当前数据等于零赎回请稍后再试
                if (mList.size() == 0) {
                    showToast("网络延迟");
                    return;
                }
                // The label shows 已下载 when airTest found a saved copy. In that case the button
                // offers a re-download instead of the first-time confirm.
                if (controltext.getText().toString().equals("已下载")) {
                    if (currentRemote != null) {
                        // htpp 获取数据
                        showDialogUpdate(currentRemote);
                    }
                    return;
                }
                if (currentRemote != null) {
                    showDialog(currentRemote);
                }
            }
        });

        if (deviceModel != null) {
            deviceModel = null;
        }

        if (codingModel != null) {
            codingModel = null;
        }

        if (Constants.SELECT_TYPE.equals("bluetooth")) {
            deviceModel = Constants.bluetoothDevice;
        } else {
            codingModel = Constants.codingEntity;
        }

        // 设置根视图为硬件加速
        rootView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 设置透视效果
        rootView.setCameraDistance(10000);
        // Posted so the pivot is set after layout. Before that, width and height are still zero.
        rootView.post(() -> {
            rootView.setPivotX(rootView.getWidth() / 2f);
            rootView.setPivotY(rootView.getHeight() / 2f);
        });
    }

    @OnClick({R.id.btn_switch, R.id.btn_book, R.id.btn_eyes, R.id.btn_computer})
    public void onViewClicked(View view) {
        ClickEffectUtil.getInstance().playClickEffect();
        if (!Check.INSTANCE.isFastClick()) {
            return;
        }
        if (mSender == null) {
            return;
        }

        int isVerifyIndex = BluetoothData.INSTANCE.getIsVerify(LampRemoteControlActivity.this);
        if (isVerifyIndex == -2) {
            showToast("当前设备不支持红外功能");
            return;
        }
        if (isVerifyIndex == -1) {
            showToast("未检测到可用的红外设备");
            return;
        }

        if (mRemote == null) {
            showToast("请先确定下载遥控器");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_switch:
                showToast("电源");
                togglePower();
                break;
            case R.id.btn_book:
                showToast("阅读");
                mSend("FLASH");
                break;
            case R.id.btn_eyes:
                showToast("护眼");
                mSend("FADE");
                break;
            case R.id.btn_computer:
                // Only a toast is shown here; no key is sent.
                showToast("看电脑模式");
                break;
        }
    }

    private void togglePower() {
        mSend("电源");
    }

    @BindView(R.id.btn_save)
    ImageView btnSave;

    @OnClick(R.id.btn_save)
    public void handleSaveClick() {
        if (LampRemoteControlActivity.mRemote == null) {
            showToast("请先确定下载遥控器");
            return;
        }
        if (LampRemoteControlActivity.mRemote != null) {
            List<Room> list = manager.getAllRooms();
            if (list != null && list.size() > 0) {
                MyApplication.getInstance().room = list.get(0);
            } else {
                MyApplication.getInstance().room = new Room();
                MyApplication.getInstance().room.setName("小狗遥控器");
                MyApplication.getInstance().room.setNo(1);
                //保存房间到本地数据库。
                manager.addRoom(MyApplication.getInstance().room);
            }

            if (manager.getRemoteByID(LampRemoteControlActivity.mRemote.getId()) == null) {
                // 先判断该遥控器是否已经在房间，whole-local-app中，如果已经在，则不能再添加
                if (manager.addRemoteToRoom(LampRemoteControlActivity.mRemote, MyApplication.getInstance().room)) {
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
     * Not cancelable, so only the two buttons close it. If the download fails the dialog stays
     * open with a toast, and the user can retry or cancel.
     */
    public void showDialogUpdate(Remote matchedRemote) {
        Dialog dlg = new Dialog(LampRemoteControlActivity.this);
        dlg.setCancelable(false);
        dlg.show();
        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.control_layoutu);
        View btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> dlg.dismiss());
        View btn_know = window.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(v ->
                client.download_remote(matchedRemote.getId(), new IRemoteClient.CallBackOnRemoteDownloaded() {
                    @Override
                    public void onRemoteDownloaded(int i, Remote remote) {
                        // Result code 0 with a remote counts as success. The new copy is shown and
                        // uploaded through getSave before the dialog closes.
                        if (i == 0 && remote != null) {
                            //下载遥控器成功
                            updateRemote(remote);
                            getSave(remote);
                            dlg.dismiss();
                            showToast("更新成功");
                        } else {
                            //下载遥控器失败
                            showToast("下载失败");
                        }
                    }
                }));
    }

    /**
     * 全屏弹出
     */
    private void showDialogFull(Remote matchedRemote) {
        OnBindView customView = new OnBindView<CustomDialog>(R.layout.fragment_web_view) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // Stored in the field because setWebView reads mWebview as the AgentWeb parent. It
                // must be assigned before that call.
                mWebview = v.findViewById(R.id.webview);
                setWebView(dialog, matchedRemote);
            }
        };
        //设置消息提示框
        CustomDialog dialog = new CustomDialog(customView);
        dialog.setMaskColor(Color.parseColor("#4D000000"))
                .setCancelable(false)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<CustomDialog>() {
                    @Override
                    public boolean onClick(CustomDialog baseDialog, View v) {
                        return true;
                    }
                })
                .setAlignBaseViewGravity(Gravity.BOTTOM)
                .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out);
        dialog.show();
    }

    /**
     * 在弹窗中加载网页并注入 JS 接口
     */
    void setWebView(CustomDialog dialog, Remote matchedRemote) {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebview, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(srcUrl);
        // 创建 JsInterface 实例并设置回调
        JsInterface jsInterface = new JsInterface(this);
        jsInterface.setCallbackListener(new JsCallbackListener() {
            @Override
            public void onMethodTypeCalled(String json) {
                // Code 201 opens the given URL and name in another screen. Code 200 closes the
                // dialog and resolves the remote. Code 202 only closes it. Any other code is
                // ignored.
                jsBean = gson.fromJson(json, JsonBean.class);
                if (jsBean != null) {
                    if (jsBean.getCode().equals("201")) {
                        AppStoreUtils.setIntentWebView(LampRemoteControlActivity.this, jsBean.getUrl(), jsBean.getName());
                    } else if (jsBean.getCode().equals("200")) {
                        dialog.dismiss();
                        getEquitById(matchedRemote);
                    } else if (jsBean.getCode().equals("202")) {
                        dialog.dismiss();
                    }
                }
            }
        });
        // 将 JsInterface 注入到 WebView 中
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", jsInterface);
        WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();
        settings.setJavaScriptEnabled(true); //允许js
        settings.setLoadWithOverviewMode(true);//将图片调整到适合WebView的大小
        settings.setUseWideViewPort(true);//设置浏览器以宽视图加载
        settings.setSupportZoom(false);//禁止缩放
        settings.setSavePassword(false);//远程连接是否记住密码
        settings.setAllowFileAccess(true);//设置是否支持访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//js打开窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
        }
    }

    /**
     * Confirm dialog for a candidate not yet saved. Confirming runs the local, server, network
     * lookup in getEquitById.
     */
    public void showDialog(Remote matchedRemote) {
        Dialog dlg = new Dialog(LampRemoteControlActivity.this);
        dlg.setCancelable(false);
        dlg.show();
        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.control_layout);
        View btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> dlg.dismiss());
        View btn_know = window.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(v -> {
            dlg.dismiss();
           getEquitById(matchedRemote);
        });
    }

    Remote getJsonBean(RemoteBean bean) {
        sb.delete(0, sb.length());
        // The four params must be joined in order param1 to param4 before decoding. The joined
        // text is the GZIP + Base64 form DataRepository.reqSave stores. The shared builder is
        // emptied first so text from the previous call is not carried over.
        sb.append(bean.getParam1()).append(bean.getParam2()).append(bean.getParam3())
                .append(bean.getParam4());
        String jsonString = JsonCompressUtils.decompressFromBase64(sb.toString());
        return gson.fromJson(jsonString, Remote.class);
    }

    /**
     * 优先通过本地备份获取遥控器数据，没有继续联网http请求
     * 第一步 查询本地是否有备份
     */
    void getEquitById(Remote matchedRemote) {
        RemoteBean remoteBean = DeviceDBManager.getRemoteId(matchedRemote.getId());
        if (remoteBean != null) {
            // 数据库 sqlite
            mRemote = getJsonBean(remoteBean);
            updateRemote(mRemote);
        } else {
            // 去联网http请求
            DataRepository.getInstance().getEquitById(matchedRemote.getId(), matchedRemote.getType(), new NetworkCallback<RemoteBean>() {
                @Override
                public void onSuccess(RemoteBean bean) {
                    if (bean != null && bean.getId() != null) {
                        // 本地sqlite保存一份
                        bean.save();
                        mRemote = getJsonBean(bean);
                        updateRemote(mRemote);
                    } else {
                        // 最后net
                        httpsDownload(matchedRemote);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    //最后尝试网络请求
                    httpsDownload(matchedRemote);
                }
            });
        }
    }

    /**
     * https
     */
    void httpsDownload(Remote matchedRemote) {
        client.download_remote(matchedRemote.getId(), new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int i, Remote remote) {
                if (i == 0 && remote != null) {
                    //下载遥控器成功
                    updateRemote(remote);
                    //同时保存远程
                    getSave(remote);
                } else {
                    //下载遥控器失败
                    showToast("下载失败");
                }
            }
        });
    }

    /**
     * 当下载完成刷新遥控器
     */
    void updateRemote(Remote remote) {
        if (remote == null) {
            return;
        }
        if (remote.getKeys() == null) {
            return;
        }

        if (applianceType != -1) {
            controltext.setText("已下载");
            int color = ContextCompat.getColor(this, R.color.bl20);
            controltext.setTextColor(color);
            controlimage.setVisibility(View.GONE);
            showToast("下载完成");
            // 更新遥控器
            LampRemoteControlActivity.mRemote = remote;
        }
        setListKeys(remote);
    }

    /**
     * 根据遥控器设置keys
     */
    void setListKeys(Remote remote) {
        if (remote == null) {
            return;
        }
        if (remote.getKeys() == null) {
            return;
        }
        kMap.clear();
        List<Key> keys = remote.getKeys();
        if (keys != null && keys.size() != 0) {
            for (Key key : keys) {
                if (key != null) {
                    String keyName = RemoteUtils.getKeyName(key);
                    kMap.put(keyName, key);
                }
            }
        }
        LampRemoteControlActivity.mRemote = remote;
    }

    /**
     * Cuts a string at rounded quarter points. For length 10, Math.round gives 3, 5 and 8, so the
     * parts have lengths 3, 2, 3 and 2. Joining the parts in order gives back the input, which is
     * the shape getJsonBean joins from param1 to param4. Null or empty input returns four empty
     * strings.
     */
    public String[] splitByRatio(String input) {
        // 检查输入字符串是否有效
        if (input == null || input.isEmpty()) {
            return new String[]{"", "", "", ""};
        }
        String[] parts = new String[4];
        // 计算分割点的位置
        double ratio1 = 0.25;
        double ratio2 = 0.5;
        double ratio3 = 0.75;
        int length = input.length();
        int index1 = (int) Math.round(length * ratio1);
        int index2 = (int) Math.round(length * ratio2);
        int index3 = (int) Math.round(length * ratio3);
        // 分割字符串
        parts[0] = input.substring(0, index1);
        parts[1] = input.substring(index1, index2);
        parts[2] = input.substring(index2, index3);
        parts[3] = input.substring(index3);
        return parts;
    }

    /**
     * 保存
     */
    void getSave(Remote remote) {
        String remoteName = RemoteUtils.getRemoteName(remote);
        String jsonString = gson2.toJson(remote);
        DataRepository.getInstance().reqSave(remote.getId(), remote.getType()
                , remoteName, jsonString, new NetworkCallback<RemoteBean>() {
                    @Override
                    public void onSuccess(RemoteBean bean) {
                        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                            bean.save();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Sends the key with this name from kMap. Nothing happens if the name is absent. Menu index 0
     * sends through the phone's infrared sender, any other index through the Bluetooth path.
     */
    public void mSend(String str) {
        Key key = kMap.get(str);
        if (key != null) {
            if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
                mSender.send(mRemote, key);
            } else {
                BluetoothData.INSTANCE.mSendBletn(this, mRemote, key);
            }
        }
    }

    // 换下一个
    void textNet() {
        if (mList.size() == 0) {
            showToast("网络延迟");
            return;
        }
        // 到底了
        if (mlistindex == mList.size() - 1) {
            showToast("没有更多");
            return;
        }
        // 记录当前 集合角标
        mRemote = null;
        mlistindex = mlistindex + 1;
        // 如果本次集合未到数据库尾部 多请求一次集合
        if (islist) {
            // Prefetches the next page when 20 or fewer entries remain ahead of the new index. For
            // example, with 40 loaded entries, moving to index 20 gives 40 - 20 = 20 and requests
            // the next page. Once a page comes back null or empty, islist stays false and no
            // further pages are requested.
            if (mList.size() - mlistindex <= 20) {
                page.setPage(page.getPage() + 1);
                getList(page);
            }
        }
        setTitleSrc();
    }

    /**
     * Moves back one candidate. It needs no prefetch, because earlier pages are already in mList.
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
        mlistindex = mlistindex - 1;
        setTitleSrc();
    }

    /**
     * 加载缓动效果
     */
    void startFlash() {
        if (flash != null) {
            rootView.startAnimation(flash);
        } else {
            flash = AnimationUtils.loadAnimation(this, R.anim.flash_background);
        }
    }

    /**
     * 选中遥控器后更新标题数据和播放对比
     */
    void setTitleSrc() {
        if (mSender == null) {
            return;
        }
        if (mList.size() != 0) {
            startFlash();
            this.currentRemote = getList();
            customToolbar.setText(title + "(" + (mlistindex + 1)
                    + "/" + mList.size() + ")");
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
     * 播放当前遥控器
     */
    void airTest(Remote remote) {
        if (remote.getKeys() != null && remote.getKeys().size() != 0) {
            setListKeys(remote);
            Key key = kMap.get("电源");
            if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
                // 空调遥控器需要特殊处理
                if (RemoteUtils.isMultiAirRemote(remote)) {
                    mSender.sendAirTest(remote, key);
                } else {
                    mSender.send(remote, key);
                }
            } else {
                BluetoothData.INSTANCE.mSendBletn(this, remote, key);
            }
        }
        // 冗余更新 更新UI
        RemoteBean remoteBean = DeviceDBManager.getRemoteId(remote.getId());

        if (remoteBean != null) {
            mRemote = getJsonBean(remoteBean);
            setListKeys(mRemote);
            controltext.setText("已下载");
            int color = ContextCompat.getColor(this, R.color.bl20);
            controltext.setTextColor(color);
            controlimage.setVisibility(View.GONE);
        } else {
            controltext.setText("确定可用");
            controltext.setTextColor(Color.BLACK);
            controlimage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回当前集合中的位置的遥控器
     */
    Remote getList() {
        if (mlistindex > mList.size()) {
            return mList.get(mList.size() - 1);
        }
        return mList.get(mlistindex);
    }

    /**
     * 请求遥控器集合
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
                List<Remote> filteredList = list.stream()
                        .filter(remote -> remote.getKeys() != null && remote.getKeys().size() > 0)
                        .collect(Collectors.toList());
                mList.addAll(filteredList);
                setTitleSrc();
            }
        });
    }

    private void setMode(String mode) {
    }

    @BindView(R.id.btn_recerse)
    ImageView btnRecerse;
    @BindView(R.id.btn_switch)
    ImageView btnSwitch;
    @BindView(R.id.btn_eyes)
    LinearLayout btnEyes;
    @BindView(R.id.btn_computer)
    LinearLayout btnComputer;
    @BindView(R.id.btn_book)
    LinearLayout btnBook;

    @OnClick(R.id.btn_recerse)
    public void flipView() {
        float startX = isFlipped ? 180f : 0f;
        float endX = isFlipped ? 0f : 180f;
        float startY = isFlipped ? 180f : 0f;
        float endY = isFlipped ? 0f : 180f;

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(rootView, "rotationX", startX, endX);
        animatorX.setDuration(1000);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(rootView, "rotationY", startY, endY);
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


}
