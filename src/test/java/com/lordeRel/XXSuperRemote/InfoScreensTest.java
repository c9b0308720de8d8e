/*
 * Checks the app's information screens under Robolectric: about, help, the in-app web page, the
 * guide pager and the contact screen. Most checks click a view, then read the intent the activity
 * started through its shadow, the latest toast or the clipboard. handles simulates an installed
 * app by registering a resolver entry for one intent. The contact screen's e-mail button acts
 * differently with and without such an app, so mailOrCopyAndFeedback registers one only halfway
 * through.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lordeRel.XXSuperRemote.activity.AboutUsActivity;
import com.lordeRel.XXSuperRemote.activity.ConnectWeActivity;
import com.lordeRel.XXSuperRemote.activity.ExplainActivity;
import com.lordeRel.XXSuperRemote.activity.FeedbackActivity;
import com.lordeRel.XXSuperRemote.activity.HelpActivity;
import com.lordeRel.XXSuperRemote.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class InfoScreensTest extends ScreenTestCase {

    /** About us shows the version and studio, opens the shop link and shares. */
    @Test
    public void aboutUsShowsVersionAndOpensShop() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", text(about, R.id.txt_title));
        assertEquals("Version 1.0.0", text(about, R.id.txt_version));
        assertEquals("@示例工作室", text(about, R.id.aboutgs));
        // btn_connect opens the shop page as a plain view intent on an https link.
        click(about, R.id.btn_connect);
        Intent shop = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://shop.example/item.htm?id=0", shop.getDataString());
        // No sharing app is registered in this test, so the share ends in a toast.
        click(about, R.id.btn_share);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** Help opens the help page in the browser. */
    @Test
    public void helpOpensGuideInBrowser() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        click(help, R.id.help_browser);
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.help-portal.example/guide/index.html", page.getDataString());
    }

    /** The in-app page shows its title and loads its link. */
    @Test
    public void webViewLoadsLink() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // launch turns the title and link into an intent; the page is then built from that same
        // intent, as the system would build it.
        WebViewActivity.launch(caller, "隐私政策", "https://www.remote-app.example/about/Privacy.html");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("隐私政策", text(page, R.id.txt_title));
        WebView web = page.findViewById(R.id.web_view);
        // The shadow WebView records the last URL loaded, so the check needs no page fetch.
        assertEquals("https://www.remote-app.example/about/Privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    /** Two guide pages with a dot each; the second shows the shop link; back closes. */
    @Test
    public void guidePagesWithIndicator() {
        ExplainActivity explain = Robolectric.buildActivity(ExplainActivity.class).setup().get();
        assertEquals("使用指南", text(explain, R.id.txt_title));
        ViewPager2 pager = explain.findViewById(R.id.viewPager);
        // The adapter has one fragment per guide page, and tabLayout holds one indicator child per
        // page.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(2, ((ViewGroup) explain.findViewById(R.id.tabLayout)).getChildCount());
        // The pager jumps without smooth scrolling, and idle lets the second page's fragment be
        // created and attached.
        pager.setCurrentItem(1, false);
        idle();
        // FragmentStateAdapter tags each fragment "f" plus its item id, which by default is the
        // position, so "f1" is the second page.
        Fragment second = explain.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(View.VISIBLE, second.requireView().findViewById(R.id.linearLayout).getVisibility());
        click(second.requireView().findViewById(R.id.msag2));
        // The link on the second page starts a view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(explain).getNextStartedActivity().getAction());
        click(explain, R.id.icon_back);
        assertTrue(explain.isFinishing());
    }

    /** Call asks for the permission, then the menu, then dials the number. */
    @Test
    public void callAsksPermissionThenDials() {
        ConnectWeActivity connect = Robolectric.buildActivity(ConnectWeActivity.class).setup().get();
        // A dialer is registered first, so the call intent resolves once the menu item is chosen.
        handles(new Intent(Intent.ACTION_CALL, Uri.parse("tel:12345678900")));
        click(connect, R.id.btn_call);
        // The decor view is taken now because the menu later appears inside it.
        View decor = connect.getWindow().getDecorView();
        confirm(connect);
        ShadowActivity.PermissionsRequest asked = shadowOf(connect).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Robolectric does not answer a permission request by itself. The grant is set on the
        // application, and the result callback is called by hand with the request's own code and
        // permissions.
        shadowOf(connect.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        connect.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the menu slides in
        // The menu's ListView is the first child of the dialog's box_list container.
        ListView menu = (ListView) ((ViewGroup) decor.findViewById(com.kongzue.dialogx.R.id.box_list)).getChildAt(0);
        // A touch down at (1,1) is sent before the item click; the click then picks item 0, the
        // entry that dials.
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        menu.performItemClick(null, 0, 0);
        Intent call = shadowOf(connect).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:12345678900", call.getDataString());
    }

    /** E-mail opens a mail app, or copies the address when there is none; feedback opens its form. */
    @Test
    public void mailOrCopyAndFeedback() {
        ConnectWeActivity connect = Robolectric.buildActivity(ConnectWeActivity.class).setup().get();
        // No mail app is registered yet, so the address goes to the clipboard with a toast.
        click(connect, R.id.btn_emall);
        assertEquals("未找到邮箱,请手动反馈给我们！，已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("feedback@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With a mailto handler registered, the same button starts a SENDTO intent that carries
        // the address in EXTRA_EMAIL.
        handles(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        click(connect, R.id.btn_emall);
        Intent mail = shadowOf(connect).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(connect, R.id.btn_feedback);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(connect).getNextStartedActivity().getComponent().getClassName());
    }

    /** Installs an app on the device that handles the intent. */
    private static void handles(Intent intent) {
        // The ResolveInfo needs only a package and an activity name; the shadow package manager
        // then returns it when this intent is resolved.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.example.handler";
        info.activityInfo.name = "Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

}
