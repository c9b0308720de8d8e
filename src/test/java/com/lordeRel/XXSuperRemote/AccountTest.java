/*
 * Drives the account screens end to end against the local test server: the welcome dialog, the
 * phone login form, the six-box SMS code screen, settings, and how the main screen handles a uid
 * the server does not accept. Each test builds an activity with Robolectric, often from the intent
 * the previous screen started, and uses waitUntil to run the main looper while server replies
 * arrive on other threads. SERVER.lastCode reads the code the server issued for a phone, so a test
 * can type the real code or one that is sure to differ.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.activity.LoginActivity;
import com.lordeRel.XXSuperRemote.activity.MainActivity;
import com.lordeRel.XXSuperRemote.activity.SettingActivity;
import com.lordeRel.XXSuperRemote.activity.VerifyCodeActivity;
import com.lordeRel.XXSuperRemote.activity.WebViewActivity;
import com.lordeRel.XXSuperRemote.activity.WelcomeActivity;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class AccountTest extends ScreenTestCase {

    /**
     * Pops the next started intent and returns its target class name, or null when none is left;
     * each call consumes one intent, so two calls in a row see different starts.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Opens the code screen directly with the phone extra and returns only after its sent toast
     * appears, so the server has already issued a code for that phone.
     */
    private static VerifyCodeActivity codeScreen(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class).putExtra("phone", phone);
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return verify;
    }

    /**
     * Puts one character into each of the six boxes in order, so for "123456" box 1 gets "1" and
     * box 6 gets "6"; code needs at least six characters, or substring throws.
     */
    private static void typeCode(Activity verify, String code) {
        int[] boxes = {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4, R.id.et_code_5, R.id.et_code_6};
        for (int i = 0; i < 6; i++) ((EditText) verify.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    }

    @Test
    public void newUserAgreesLogsInWithSmsCodeAndReachesMain() {
        String phone = "13951000001";
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_agree).performClick();
        // Advances the main looper's clock three seconds so work the welcome screen posted with a
        // delay runs before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toLogin = shadowOf(welcome).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // Ticks the agreement box first; without the tick, login only shows a toast, as the
        // login-rule test checks.
        click(login, R.id.btn_img_check);
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        click(login, R.id.btn_login);
        Intent toCode = shadowOf(login).getNextStartedActivity();
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, toCode).setup().get();
        // The code screen asks for a code by itself, so the test waits until the server has
        // recorded one before typing it.
        waitUntil(() -> SERVER.lastCode(phone) != null);
        typeCode(verify, SERVER.lastCode(phone));
        // Filling the sixth box submits the code, and the screen finishes once the server accepts
        // it.
        waitUntil(verify::isFinishing);
        assertEquals(MainActivity.class.getName(), next(verify));
        // After login, the saved uid, the user manager's user, the static token and the saved
        // token must all agree, and settings must show the phone just used.
        String uid = SharedPrefUtils.getUid();
        assertEquals(uid, UserManager.instance().getUserInfo().getId());
        assertEquals(phone, UserManager.instance().getUserInfo().getPhone());
        assertTrue(UserManager.instance().isLogin());
        assertFalse(SharedPrefUtils.Token.isEmpty());
        assertEquals(SharedPrefUtils.getToken(), SharedPrefUtils.Token);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(phone, ((TextView) setting.findViewById(R.id.bindingphone)).getText().toString());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() {
        VerifyCodeActivity verify = codeScreen("13951000002");
        // Picks a code that cannot match: 111111 when the server's code happens to be 000000,
        // otherwise 000000.
        String wrong = "000000".equals(SERVER.lastCode("13951000002")) ? "111111" : "000000";
        typeCode(verify, wrong);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the screen open, starts nothing and keeps the user logged out.
        assertFalse(verify.isFinishing());
        assertNull(next(verify));
        assertFalse(UserManager.instance().isLogin());
    }

    @Test
    public void resendIsHeldForSixtySecondsThenSendsANewCode() {
        VerifyCodeActivity verify = codeScreen("13951000003");
        TextView resend = verify.findViewById(R.id.tv_resend);
        assertFalse(resend.isEnabled());
        // Disabled at 59 s and enabled at 61 s, which pins the hold to 60 s within two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(resend.isEnabled());
        String first = SERVER.lastCode("13951000003");
        // Clearing the toast record makes the later assertion see only this resend's toast, not
        // the one codeScreen waited for.
        ShadowToast.reset();
        resend.performClick();
        // The button going disabled again shows that a new countdown began after the resend.
        waitUntil(() -> !resend.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertNotEquals(first, SERVER.lastCode("13951000003"));   // a fresh code (1 in 10^6 to collide)
    }

    @Test
    public void loginNeedsTheTickAndAWellFormedPhone() {
        // The checks run in order: the tick, then an empty phone, then a number the app rejects as
        // malformed; each failure shows its own toast.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13951000004");
        click(login, R.id.btn_login);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        click(login, R.id.btn_img_check);
        ((EditText) login.findViewById(R.id.edit_phone)).setText("");
        click(login, R.id.btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edit_phone)).setText("12951000004");
        click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No started screen and no code for the rejected number show that the checks stopped
        // before any request.
        assertNull(next(login));
        assertNull(SERVER.lastCode("12951000004"));
    }

    @Test
    public void agreementPagesWeChatAndLaterLeaveWithoutLogin() {
        // Both agreement links open the web page screen, the login-type switch relabels the button
        // for WeChat, which reports it is not installed, and the later link goes to the main
        // screen without logging in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_img_check);
        click(login, R.id.btn_yhxy);
        assertEquals(WebViewActivity.class.getName(), next(login));
        click(login, R.id.btn_yszc);
        assertEquals(WebViewActivity.class.getName(), next(login));
        click(login, R.id.btn_login_type);
        assertEquals("微信登录", ((TextView) login.findViewById(R.id.txt_login)).getText().toString());
        click(login, R.id.btn_login);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        click(login, R.id.latertext);
        assertEquals(MainActivity.class.getName(), next(login));
        assertTrue(login.isFinishing());
        assertFalse(UserManager.instance().isLogin());
    }

    @Test
    public void expiredSessionAnswerClearsTheUidAndOpensLogin() {
        SharedPrefUtils.saveUid("1");   // a uid the server does not know
        UserManager.instance().setUserId("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the app to clear the saved uid, then idles once more so the screen start that
        // follows gets queued.
        waitUntil(() -> SharedPrefUtils.getUid() == null || SharedPrefUtils.getUid().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = null;
        // Drains every started intent and keeps the last one aimed at LoginActivity, because other
        // screens may be started too.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) login = i;
        }
        // The default here is 0, so -1 shows that the app set pagefinish itself.
        assertEquals(-1, login.getIntExtra("pagefinish", 0));
        assertFalse(UserManager.instance().isLogin());
    }
}
