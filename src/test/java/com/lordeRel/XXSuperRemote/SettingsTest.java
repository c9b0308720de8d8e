/*
 * Drives the settings tab of MainActivity and SettingActivity for accounts logged in through the
 * test server. settingsTab builds the main screen, waits for the membership state when someone is
 * logged in, and then switches to the settings tab. assertOpens clicks a view and checks which
 * screen was started. The tests cover the user state shown before and after membership, each
 * entry's target screen, the sound toggle stored in SharedPreferences, clearing cached RemoteBean
 * rows, logout, and account cancellation both when it reaches the server and when there is no
 * network.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lordeRel.XXSuperRemote.activity.AboutUsActivity;
import com.lordeRel.XXSuperRemote.activity.ConnectWeActivity;
import com.lordeRel.XXSuperRemote.activity.HelpActivity;
import com.lordeRel.XXSuperRemote.activity.InfraredActivity;
import com.lordeRel.XXSuperRemote.activity.LoginActivity;
import com.lordeRel.XXSuperRemote.activity.MainActivity;
import com.lordeRel.XXSuperRemote.activity.MemberActivity;
import com.lordeRel.XXSuperRemote.activity.SettingActivity;
import com.lordeRel.XXSuperRemote.activity.VipWealActivity;
import com.lordeRel.XXSuperRemote.activity.WebViewActivity;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends ScreenTestCase {

    /** The settings tab shows the server's user, non-member then member, and routes by it. */
    @Test
    public void settingsTabShowsServerUser() {
        String uid = loginAs("13960000011");
        MainActivity main = settingsTab();
        assertEquals("小狗遥控器", text(main, R.id.txt_device));
        assertEquals("普通会员", text(main, R.id.txt_small_super_vip_state));
        assertEquals("立即升级", text(main, R.id.txt_unvip_show));
        assertEquals("v1.0.0", text(main, R.id.txt_version));
        // A non-member's infrared entry leads to the membership screen.
        assertOpens(main, R.id.btn_infrared, MemberActivity.class);

        becomeMember(uid);
        // Leaving the settings tab and coming back is expected to show the new membership state.
        click(main, R.id.action_infrared);
        click(main, R.id.action_settings);
        assertEquals("高级永久会员", text(main, R.id.txt_small_super_vip_state));
        assertEquals("到期：永久会员", text(main, R.id.txt_vip_show));
        assertEquals("会员福利", text(main, R.id.txt_unvip_show));
        assertOpens(main, R.id.btn_infrared, InfraredActivity.class);
        assertOpens(main, R.id.txt_unvip_show, VipWealActivity.class);
    }

    /** Every entry of the tab opens its screen; logged out, an account entry opens login. */
    @Test
    public void entriesOpenTheirScreens() {
        MainActivity main = settingsTab();
        assertEquals("未登录", text(main, R.id.txt_device));
        // While logged out, this entry opens login instead of settings.
        assertOpens(main, R.id.btn_setting, LoginActivity.class);

        loginAs("13960000012");
        assertOpens(main, R.id.btn_help, HelpActivity.class);
        assertOpens(main, R.id.btn_about, AboutUsActivity.class);
        assertOpens(main, R.id.btn_connect_we, ConnectWeActivity.class);
        assertOpens(main, R.id.btn_setting, SettingActivity.class);
        assertOpens(main, R.id.btn_member, MemberActivity.class);
        assertOpens(main, R.id.btn_extinfrared, VipWealActivity.class);
        Intent page = assertOpens(main, R.id.btn_privacy, WebViewActivity.class);
        assertEquals("https://www.remote-app.example/about/Privacy.html", page.getStringExtra(WebViewActivity.EXTRA_KEY_LINK));
        page = assertOpens(main, R.id.btn_agreement, WebViewActivity.class);
        assertEquals("用户协议", page.getStringExtra(WebViewActivity.EXTRA_KEY_TITLE));
        assertOpens(main, R.id.btn_permissions, WebViewActivity.class);
        click(main, R.id.btn_share);
        // Sharing shows a toast because the app it shares to is not installed on the test device.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** The sound toggle is stored and survives a restart; both toggles follow the stored value. */
    @Test
    public void soundToggleSurvivesRestart() {
        loginAs("13960000013");
        // Stored before any screen is built, so both toggles and the phone label read these
        // values.
        SharedPrefUtils.saveYinXiao(true);
        SharedPrefUtils.savePhone("13960000013");
        MainActivity main = settingsTab();
        assertEquals(R.drawable.icon_toggle_open, icon(main));

        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals("13960000013", text(settings.get(), R.id.bindingphone));
        assertEquals(R.drawable.icon_toggle_open, icon(settings.get()));
        click(settings.get(), R.id.btn_yinxiao);
        // Destroying the screen ends its life cycle before the stored value is read directly.
        settings.pause().stop().destroy();
        // The read defaults to true, so getting false proves false was stored explicitly.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE)
                .getBoolean("yinxiao", true));
        assertEquals(R.drawable.icon_toggle_close, icon(Robolectric.buildActivity(SettingActivity.class).setup().get()));

        // Back on the tab: it shows "off", and one tap there turns the sound on again.
        click(main, R.id.action_infrared);
        click(main, R.id.action_settings);
        assertEquals(R.drawable.icon_toggle_close, icon(main));
        click(main, R.id.btn_yinxiao);
        // A single tap on the tab's toggle stores true and switches its icon.
        assertTrue(SharedPrefUtils.getYinXiao());
        assertEquals(R.drawable.icon_toggle_open, icon(main));
    }

    /** Clearing the cache deletes every cached remote; on an empty cache it just says so. */
    @Test
    public void clearCacheEmptiesCachedRemotes() {
        loginAs("13960000014");
        // Saves two RemoteBean rows through DBFlow so there is a cache to clear.
        for (String id : new String[]{"c1", "c2"}) {
            RemoteBean bean = new RemoteBean();
            bean.setId(id);
            bean.setName("遥控器 " + id);
            bean.save();
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.btn_cache);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SQLite.select().from(RemoteBean.class).queryList().size());
        // Clearing an empty cache shows a different toast.
        click(settings, R.id.btn_cache);
        assertEquals("已清除", ShadowToast.getTextOfLatestToast());
    }

    /** Log out: the stored and held user are gone, one logged-out shell remains. */
    @Test
    public void logoutReturnsToStartState() {
        loginAs("13960000015");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.btn_loginout);
        // Presses the positive button of the confirmation dialog.
        confirm(settings);
        assertTrue(TextUtils.isEmpty(SharedPrefUtils.getUid()));
        assertFalse(UserManager.instance().isLogin());
        assertTrue(settings.isFinishing());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Starting MainActivity from the logout intent shows the logged-out labels.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        click(main, R.id.action_settings);
        assertEquals("未登录", text(main, R.id.txt_device));
        assertEquals("立即登录", text(main, R.id.txt_unvip_show));
    }

    /** Cancel account: the server deletes the user, then the app logs out to the login screen. */
    @Test
    public void cancelAccountReachesServer() {
        String uid = loginAs("13960000016");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.btn_zx);
        confirm(settings);
        // Cancellation goes through the server, so the test waits for the screen to finish.
        waitUntil(settings::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // 200001 is the server's answer for a cancelled user, as ServerTest checks.
        assertTrue(post("Login/GetUserInfo", "id=" + uid).contains("200001"));
        assertFalse(UserManager.instance().isLogin());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A cancel that fails (no network) shows why and keeps the account, here and on the server. */
    @Test
    public void failedCancelKeepsAccount() {
        String uid = loginAs("13960000017");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the cancel fails before reaching the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(settings, R.id.btn_zx);
        confirm(settings);
        assertEquals("网络连接不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
        // The screen stays open, the uid stays stored, and the server still answers code 200 for
        // the user.
        assertFalse(settings.isFinishing());
        assertEquals(uid, SharedPrefUtils.getUid());
        assertTrue(post("Login/GetUserInfo", "id=" + uid).contains("\"code\":200,"));
    }

    private static MainActivity settingsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Membership is fetched after login, so the wait ensures the tab's labels are not read
        // before getIsVip is filled.
        if (UserManager.instance().isLogin()) {
            waitUntil(() -> UserManager.instance().getIsVip() != null);
        }
        click(main, R.id.action_settings);
        return main;
    }

    /** Taps the view and returns the screen it started, checking its class. */
    private static Intent assertOpens(Activity from, int id, Class<?> screen) {
        click(from, id);
        // getNextStartedActivity removes the intent it returns, so each assertOpens call sees only
        // the screen its own click started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static int icon(Activity activity) {
        ImageView toggle = activity.findViewById(R.id.btn_yinxiao);
        // The toggle's state is read from the drawable resource its image was created from.
        return shadowOf(toggle.getDrawable()).getCreatedFromResId();
    }

}
