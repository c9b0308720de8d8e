/*
 * Tests the start-up branches of WelcomeActivity: a first start where the consent dialog is agreed
 * to or refused, and a start with consent already saved and a logged-in user. Each test checks the
 * result in SharedPrefUtils or UserManager and in the intent the welcome screen started. Where the
 * next screen is expected, the test advances the main looper three seconds first.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lordeRel.XXSuperRemote.activity.LoginActivity;
import com.lordeRel.XXSuperRemote.activity.MainActivity;
import com.lordeRel.XXSuperRemote.activity.WelcomeActivity;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class StartTest extends AppTestCase {

    @Test
    public void firstStartAsksConsentThenGoesToLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_agree).performClick();
        // Consent is stored as soon as agree is clicked, before any delay.
        assertTrue(SharedPrefUtils.getPrivacy());
        // Advances the clock so the welcome screen's delayed work runs before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void refusingConsentLeaves() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Skip is checked without advancing the clock; finishing is expected at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_skip).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(SharedPrefUtils.getPrivacy());
    }

    @Test
    public void storedUidRefreshesUserAndOpensMain() {
        // Consent is saved beforehand, so this start shows no dialog.
        SharedPrefUtils.savePrivacy(true);
        String uid = loginAs("13800000001");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits for the refreshed user info to arrive, with is_vip reading "0" for this account.
        waitUntil(() -> "0".equals(UserManager.instance().getUserInfo().getIs_vip()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The refreshed user must carry the uid that loginAs returned.
        assertEquals(uid, UserManager.instance().getUserInfo().getId());
    }
}
