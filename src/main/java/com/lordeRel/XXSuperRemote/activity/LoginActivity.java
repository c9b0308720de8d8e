/*
 * Checks the agreement tick on every login attempt, then either validates the phone number and
 * passes it to VerifyCodeActivity under the key "phone", or hands control to WxLoginUtils. Two
 * flags drive the screen. agreed is toggled by the check image. phoneLogin is toggled by the type
 * icon; it picks the branch in onLoginClick and what showLoginType displays. The code timer routes
 * to the same method, so both entry points share one set of checks.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.utils.WxLoginUtils;
import com.oa.backstage.utils.view.TextTime;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Login: the agreement must be ticked; a phone number goes on to the SMS code screen, the other
 * login type goes through WeChat. "Later" leaves without logging in.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.latertext)
    TextView latertext;
    @BindView(R.id.btn_login)
    LinearLayout btnLogin;
    @BindView(R.id.txt_login)
    TextView txtLogin;
    @BindView(R.id.btn_login_type)
    ImageView btnLoginType;
    @BindView(R.id.btn_yhxy)
    TextView btnYhxy;
    @BindView(R.id.btn_yszc)
    TextView btnYszc;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.layout_pwd)
    LinearLayout layoutPwd;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.timetext)
    TextTime timeText;
    @BindView(R.id.btn_img_check)
    ImageView btnImgCheck;

    /** Whether the user agreement and privacy policy are ticked. */
    private boolean agreed;
    /** true: phone number login; false: WeChat login. */
    private boolean phoneLogin = true;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The password row and the timer are hidden here, and this class never shows them again;
        // only the phone row changes with the login type.
        layoutPwd.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        showLoginType();
    }

    private void showLoginType() {
        layoutPhone.setVisibility(phoneLogin ? View.VISIBLE : View.GONE);
        txtLogin.setText(phoneLogin ? "获取验证码" : "微信登录");
        // The icon shows the other login type, the one a tap will switch to.
        btnLoginType.setImageResource(phoneLogin ? R.mipmap.icon_login_wechat : R.mipmap.icon_login_phone);
    }

    @OnClick(R.id.latertext)
    void onLaterTextClick() {
        // When this screen is the only activity in its task, finishing would leave nothing behind
        // it, so MainActivity is opened first; otherwise finish returns to the screen underneath.
        if (isTaskRoot()) {
            startActivity(MainActivity.class);
        }
        finish();
    }

    @OnClick(R.id.btn_login)
    void onLoginClick(View view) {
        if (!agreed) {
            showToast("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        // The agreement check runs before this branch, so neither path can start without the tick.
        if (!phoneLogin) {
            new WxLoginUtils(this).login();
            return;
        }
        String phone = editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // The input is trimmed first. The number must have 11 digits, start with 1 and have 3 to 9
        // as its second digit: "13812345678" passes, while "12812345678" and "1381234567" fail.
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            showToast("请输入正确的手机号");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        startActivity(VerifyCodeActivity.class, bundle);
    }

    @OnClick(R.id.btn_login_type)
    void onLoginTypeClick() {
        phoneLogin = !phoneLogin;
        showLoginType();
    }

    @OnClick(R.id.btn_yhxy)
    void onYhxyClick() {
        WebViewActivity.launch(this, "用户协议", "https://www.remote-app.example/about/userPrivacy.html");
    }

    @OnClick(R.id.btn_yszc)
    void onYszcClick() {
        WebViewActivity.launch(this, "隐私政策", "https://www.remote-app.example/about/Privacy.html");
    }

    @OnClick(R.id.timetext)
    void onSendCodeClick() {
        // Passing btnLogin reuses every check, so a resend validates the agreement and the phone
        // number again.
        onLoginClick(btnLogin);
    }

    @OnClick(R.id.btn_img_check)
    void onImgCheckClick() {
        // agreed starts false on each launch because nothing stores it.
        agreed = !agreed;
        btnImgCheck.setImageResource(agreed ? R.drawable.icon_login_sel : R.drawable.icon_login_def);
    }
}
