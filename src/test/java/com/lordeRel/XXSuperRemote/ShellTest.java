/*
 * Robolectric tests of MainActivity as the app shell: switching tabs among the tagged fragments,
 * keeping them after a recreate, the update dialog when SERVER reports a higher version code, the
 * double-Back exit, and the move to LoginActivity once the session is cancelled on the server.
 * Each test first sets the shared SERVER or user state, then builds the activity and checks
 * fragment visibility, toasts, dialogs or started intents. The checks go through two helpers:
 * assertShown and updateDialog.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.lordeRel.XXSuperRemote.activity.LoginActivity;
import com.lordeRel.XXSuperRemote.activity.MainActivity;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShellTest extends ScreenTestCase {

    /** The three tabs switch the fragments; the Bluetooth fragment stays added and hidden. */
    @Test
    public void tabsSwitchFragments() {
        loginAs("13960000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        // Right after setup, before any click, the infrared tab is the visible one.
        assertShown(fm, "infrared");
        click(main, R.id.action_device);
        assertShown(fm, "device");
        click(main, R.id.action_settings);
        assertShown(fm, "setting");
        click(main, R.id.action_infrared);
        assertShown(fm, "infrared");
        // No tab selects the bluetooth fragment, so assertShown always expects it hidden; this
        // checks that it is still attached.
        assertTrue(fm.findFragmentByTag("bluetooth").isAdded());
    }

    /** After a rotation the tabs switch the restored fragments, and the selected tab stays. */
    @Test
    public void tabsSwitchAfterRecreate() {
        loginAs("13960000005");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Settings is selected before the recreate so the test can check that the selection
        // survives.
        click(controller.get(), R.id.action_settings);
        controller.recreate();
        // recreate swaps in a new activity instance, so the activity and its fragment manager must
        // be read again after it.
        MainActivity main = controller.get();
        FragmentManager fm = main.getSupportFragmentManager();
        // Lets pending main-thread work run before visibility is checked.
        idle();
        assertShown(fm, "setting");
        click(main, R.id.action_device);
        assertShown(fm, "device");
        click(main, R.id.action_infrared);
        assertShown(fm, "infrared");
    }

    /** A newer version on the server opens the update dialog; it stays up, and without a market says so. */
    @Test
    public void newerServerVersionShowsUpdateDialog() {
        // SERVER is shared across tests, so the finally block restores version code 1; otherwise
        // later tests would see the update dialog.
        SERVER.versionCode = 99;
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The dialog appears only after the version check answers, so the test polls for it
            // instead of looking it up once.
            waitUntil(() -> updateDialog() != null);
            Dialog dialog = updateDialog();
            click(dialog.findViewById(R.id.update_button));
            assertEquals("无法打开应用市场", ShadowToast.getTextOfLatestToast());
            // Tapping update without a market only shows the toast; the dialog stays open.
            assertTrue(dialog.isShowing());
        } finally {
            SERVER.versionCode = 1;
        }
    }

    /** Back once warns; Back again within two seconds leaves the app. */
    @Test
    public void doubleBackLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both presses run with no clock advance, so the second one falls inside the two-second
        // window.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A session the server no longer knows (200001) logs out and sends the shell to login. */
    @Test
    public void expiredSessionOpensLogin() {
        String uid = loginAs("13960000004");
        // The session is cancelled on the server before MainActivity starts, so the activity's own
        // check finds it unknown.
        post("Login/cancel", "uid=" + uid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !UserManager.instance().isLogin());
        idle();
        Intent next;
        // Other activities may be started first; getNextStartedActivity consumes intents in order,
        // and assertNotNull fails the test if they run out before LoginActivity.
        do {
            next = shadowOf(main).getNextStartedActivity();
            assertNotNull(next);
        } while (!LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        // The default of 0 makes a missing extra fail, as well as a wrong one.
        assertEquals(-1, next.getIntExtra("pagefinish", 0));
    }

    /**
     * Returns the first showing dialog that contains update_button, or null; waitUntil polls on
     * that null.
     */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.update_button) != null) return d;
        }
        return null;
    }

    private static void assertShown(FragmentManager fm, String tag) {
        for (String t : new String[]{"infrared", "bluetooth", "device", "setting"}) {
            // For every tag, visibility must equal "is the expected tag", and the tag is the
            // failure message; a tag with no fragment throws instead.
            assertEquals(t, t.equals(tag), fm.findFragmentByTag(t).isVisible());
        }
    }
}
