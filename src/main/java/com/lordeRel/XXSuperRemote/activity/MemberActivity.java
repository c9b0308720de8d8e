/*
 * Runs the membership purchase screen: an animated banner, a horizontal strip of fixed user
 * reviews, an expandable FAQ list and three underlined agreement links. Tapping a price layout
 * asks the repository for a payment order and hands its URL to the payment helper; on success the
 * helper's listener re-fetches user info with this activity as callback, and CallBack closes the
 * screen unless the user is still marked "0". The free-trial button's visibility follows the
 * status check made in each onResume. Claiming the trial stores the refreshed user model and opens
 * a notice dialog whose two buttons both finish the activity.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.adapter.MemProblemAdapter;
import com.lordeRel.XXSuperRemote.adapter.MempjAdapter;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.bean.MemBean;
import com.lordeRel.XXSuperRemote.bean.WealBean;
import com.lordeRel.XXSuperRemote.entity.AliPayEntity;
import com.lordeRel.XXSuperRemote.entity.UserInfoEntity;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.ui.LoadingDialog;
import com.lordeRel.XXSuperRemote.utils.AlipayUtil;
import com.lordeRel.XXSuperRemote.utils.StatusBarUtils;
import com.lordeRel.XXSuperRemote.utils.TextViewLinkUtil;
import com.lordeRel.XXSuperRemote.utils.UserManager;
import com.lordeRel.XXSuperRemote.utils.WrapContentLinearLayoutManager;
import com.lordeRel.XXSuperRemote.utils.WrapContentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own user-info callback, so reqUserInfo(this) after a payment delivers the
 * result to CallBack or Error below.
 */
public class MemberActivity extends BaseActivity implements UserManager.UserinfoCallBack {
    /**
     * Wrapping each label in <u> makes Html.fromHtml render it underlined, so the plain TextViews
     * look like links.
     */
    private final String buy = "<u>购买协议</u>";
    private final String member = "<u>会员协议</u>";
    private final String yinsi = "<u>隐私政策</u>";
    private final String mf = "<u>免费试用5分钟</u>";

    /**
     * These fields are not private because MemberActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.memrecy)
    RecyclerView memrecy;
    @BindView(R.id.zhankairecy)
    RecyclerView zhankairecy;
    @BindView(R.id.giftu)
    ImageView giftu;
    @BindView(R.id.memhyxyi)
    TextView memhyxyi;
    @BindView(R.id.memgmxy)
    TextView memgmxy;
    @BindView(R.id.memhyxy)
    TextView memhyxy;
    @BindView(R.id.membtn_mf)
    TextView membtnmf;

    /**
     * Created in initWidget, so reqPay must not run before initWidget has set up the widgets.
     */
    private AlipayUtil alipayUtil;
    private LoadingDialog loadingDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void initWidows() {
        super.initWidows();
        StatusBarUtils.setTransparentSystemBars(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // asGif() makes Glide decode and play the resource as an animation rather than showing a
        // still frame.
        Glide.with(this).asGif().load(R.mipmap.glidegif).into(giftu);
        memgmxy.setText(Html.fromHtml(buy));
        memhyxyi.setText(Html.fromHtml(member));
        memhyxy.setText(Html.fromHtml(yinsi));
        membtnmf.setText(Html.fromHtml(mf));
        loadingDialog = new LoadingDialog(this);
        alipayUtil = new AlipayUtil(this, new AlipayUtil.PayResultListener() {
            @Override
            public void onPaySuccess(String payResult, String paytMessage) {
                // A success report where both strings are empty is treated as a failure; payResult
                // "" with paytMessage "" ends in the failure toast.
                if (TextUtils.isEmpty(payResult) && TextUtils.isEmpty(paytMessage)) {
                    onPayFailure();
                } else {
                    // Closes the loading dialog that onPayProcessing opened. The user info is then
                    // fetched again so the new VIP state reaches CallBack.
                    hideLoading();
                    UserManager.instance().reqUserInfo(MemberActivity.this);
                }
            }

            @Override
            public void onPayProcessing() {
                loadingDialog.show("支付中");
            }

            @Override
            public void onPayFailure() {
                showToast("支付失败");
            }
        });

        // The review strip is filled from a fixed local list; nothing here loads it from the
        // network.
        MempjAdapter memjjadapter = new MempjAdapter();
        List<MemBean> beans = new ArrayList<>();
        MemBean mbean = new MemBean(R.mipmap.profile0, "山间明月", "界面简洁大方,操作一目了然,家里老人也能轻松上手.再也不用到处找遥控器了,手机就能控制。");
        MemBean mbean1 = new MemBean(R.mipmap.profile1, "RainyCat21", "反应很快，几乎没有延迟，点一下空调就启动了，比原来的遥控器还灵敏。");
        MemBean mbean2 = new MemBean(R.mipmap.profile2, "甜橘子", "界面很清爽，温度和模式一目了然，还能保存我喜欢的设置，用起来特别顺手。");
        MemBean mbean3 = new MemBean(R.mipmap.profile3, "CodeFan", "支持多设备切换，卧室和客厅的空调都能管，收藏功能也很贴心，省了不少事。");
        MemBean mbean4 = new MemBean(R.mipmap.profile4, "春日小雨", "设计很人性化，常用温度直接点击就能调，夏天用起来特别方便。");
        MemBean mbean5 = new MemBean(R.mipmap.profile5, "MoonRiver", "再也不怕找不到遥控器了，手机在手就能控制，家里人都说我找对了软件。");
        beans.add(mbean);
        beans.add(mbean1);
        beans.add(mbean2);
        beans.add(mbean3);
        beans.add(mbean4);
        beans.add(mbean5);
        memjjadapter.submitList(beans);
        // A horizontal, non-reversed layout, so the reviews scroll sideways in the order they were
        // added.
        WrapContentLinearLayoutManager memwrapContentManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        memrecy.setLayoutManager(memwrapContentManager);
        memrecy.setAdapter(memjjadapter);


        List<WealBean> wealBeans = new ArrayList<>();
        // Every FAQ entry starts with its flag false, so all answers begin collapsed; the last
        // entry carries an empty answer.
        WealBean wbean = new WealBean(false, "如何取消订阅？", "所有用户有权随时取消订阅，无需任何理由");
        WealBean wbean1 = new WealBean(false, "试用期内取消订阅,会被收费吗？", "不会的，试用期内取消订阅，将不会产生任何费用，只有在试用期结束，正是订阅开始才会扣费");
        WealBean wbean2 = new WealBean(false, "付款是如何处理的?", "订阅即将开始前，都可以随时取消避免扣费");
        WealBean wbean3 = new WealBean(false, "如何免费领取红外外设?", "任何用户，首次开通任何会员后，都可以在会员福利页面中免费领取一个专属红外外设");
        WealBean wbean4 = new WealBean(false, "我的付费信息安全吗?", "所有的付款都会通过 App Store/Alipay/ WeChat等安全支付系统完成，保障您所有的安全信息");
        WealBean wbean5 = new WealBean(false, "温馨提示", "");
        wealBeans.add(wbean);
        wealBeans.add(wbean1);
        wealBeans.add(wbean2);
        wealBeans.add(wbean3);
        wealBeans.add(wbean4);
        wealBeans.add(wbean5);
        MemProblemAdapter markProAdapter = new MemProblemAdapter();
        // Stops this list from taking part in nested scrolling with its parent views.
        zhankairecy.setNestedScrollingEnabled(false);
        WrapContentManager mywrapContentManager2 = new WrapContentManager(this);
        zhankairecy.setLayoutManager(mywrapContentManager2);
        markProAdapter.submitList(wealBeans);
        zhankairecy.setAdapter(markProAdapter);
        // 点击问题条目时展开或收起答案
        OnItemClickListener<WealBean> clickListener = new OnItemClickListener<WealBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<WealBean, ?> adapter, @NonNull View view, int position) {
                // The flag is flipped on the list item itself, and notifyItemChanged rebinds only
                // that row. Tapping the same row twice returns it to its first state.
                WealBean bean = adapter.getItem(position);
                bean.setOpt(!bean.isOpt());
                adapter.notifyItemChanged(position);
            }
        };
        markProAdapter.setOnItemClickListener(clickListener);


    }

    /**
     * Adds nothing to the base class; no data is loaded here.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.memberclose)
    void setClose() {
        finish();
    }

    @OnClick(R.id.membtn_mf)
    void setMfMem() {
        reqFreeUse();
    }

    @OnClick(R.id.layoutpay38)
    void setPay38() {
        // Each price layout passes a fixed plan code string to reqPay, which sends it unchanged to
        // the order request.
        reqPay("48");
    }

    @OnClick(R.id.layoutpay68)
    void setPay68() {
        reqPay("68");
    }


    @OnClick(R.id.memgmxy)
    void setPayXyi() {
        // Each agreement link opens WebViewActivity with a page title and the matching URL.
        WebViewActivity.launch(this, "购买协议", "https://www.remote-app.example/about/payArgeement.html");
    }

    @OnClick(R.id.memhyxyi)
    void setPayHyuan() {
        WebViewActivity.launch(this, "会员协议", "https://www.remote-app.example/about/buyProtocol.html");
    }

    @OnClick(R.id.memhyxy)
    void setPayYshi() {
        WebViewActivity.launch(this, "隐私政策", "https://www.remote-app.example/about/Privacy.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so the button's visibility is refreshed each time the
        // screen returns to the front. On error the visibility is left as it was.
        DataRepository.getInstance().freeStatus(new NetworkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isFree) {
                membtnmf.setVisibility(isFree ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {

            }

        });
    }

    /**
     * 支付
     */
    private void reqPay(String payStyle) {
        // On success only the order's URL is handed to payV2; the payment outcome then arrives
        // through the listener set up in initWidget. Request errors show the exception message as
        // a toast.
        DataRepository.getInstance().reqPayOrder(payStyle, 1, new NetworkCallback<AliPayEntity>() {
            @Override
            public void onSuccess(AliPayEntity entity) {
                alipayUtil.payV2(entity.getUrl());
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }

    private void reqSwitchStatus() {
        DataRepository.getInstance().reqSwitchStatus(new NetworkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 免费试用
     */
    public void reqFreeUse() {
        // On success the user info is fetched with a separate anonymous callback, not with this
        // activity, so the VIP check in CallBack does not run on this path. A failed user-info
        // fetch is ignored without a message.
        DataRepository.getInstance().reqFreeUse(new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                UserManager.instance().reqUserInfo(new UserManager.UserinfoCallBack() {
                    @Override
                    public void CallBack(UserInfoEntity uEntity) {
                        UserManager.instance().setUserModel(uEntity);
                        showToast("免费试用开通成功！");
                        dialogNotice(MemberActivity.this, "1、每位用户限领取一次，不可重复领取。\n2、在测试期内可免费体验会员功能。\n3、测试会员仅用于功能体验，不代表正式会员权益。\n4、测试会员无法免费领取红外设备，如设备不支持红外功能，可点击购买红外设备");

                    }

                    @Override
                    public void Error(String message) {

                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // Concatenating with "" turns a null message into the text "null" rather than
                // failing on a null argument.
                showToast("" + e.getMessage());
            }
        });
    }

    /**
     * Builds a non-cancelable dialog, so back and outside taps do not close it; only its two
     * buttons do, and both also finish the activity.
     */
    public void dialogNotice(Context context, String info) {
        final Dialog dlg = new Dialog(context);
        dlg.setCancelable(false);
        // The window's attributes and content are set after show(). Width is stretched to the
        // screen and height fits the content.
        dlg.show();
        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // A transparent window background lets the dialog_mem layout supply its own background and
        // shape.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_mem);
        TextView btnBuy = window.findViewById(R.id.btn_buy);
        btnBuy.setText(info);
        // Makes the substring "购买红外设备" inside the notice text clickable and colours it with
        // #FF007AFF.
        TextViewLinkUtil.setTextLink(context, btnBuy, new String[]{"购买红外设备"}, "#FF007AFF", new TextViewLinkUtil.OnLinkClickListener() {
            @Override
            public void onLinkClick(String s) {
                dlg.dismiss();
                // 打开红外设备的商品页面
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("https://item.taobao.com/item.htm?abbucket=13&id=959820120195&ltk2=17545628381145fnblcci9571fx2vmztbzih&ns=1&priceTId=215045aa17545628309014120e15b1&skuId=5887231968288&spm=a21n57.1.hoverItem.1&utparam=%7B%22aplus_abtest%22%3A%22bcbbd8228ad21064a9251d16b2a23f7d%22%7D&xxc=taobaoSearch");
                intent.setData(uri);
                context.startActivity(intent);

            }
        });

        window.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dlg.dismiss();
            finish();
        });
        window.findViewById(R.id.btn_know).setOnClickListener(v -> {
            dlg.dismiss();
            finish();
        });
    }

    @Override
    public void CallBack(UserInfoEntity uEntity) {
        // Any value other than "0" counts as a successful purchase. For example, "1" stores the
        // model and closes the screen, while "0" does nothing and leaves the screen open.
        if (!uEntity.getIs_vip().equals("0")) {
            showToast("开通成功");
            UserManager.instance().setUserModel(uEntity);
            finish();
        }
    }

    @Override
    public void Error(String message) {
        // Reports a failed user-info fetch after payment as "开通失败" and leaves the screen open.
        showToast("开通失败");
    }
}
