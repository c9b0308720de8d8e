/*
 * Tests the fan and lamp remote screens through the IrEmitter shadow by counting frames in SENT.
 * open requires a screen to send exactly one test frame when it starts. key taps a button, waits
 * for exactly one more frame and returns it as text, so the frames of different keys can be
 * compared in a set. The tests cover key frames, the fan timer, paging past 20 candidates, the
 * lamp reached from the match list, and a lamp screen reopened from its stored remote.
 */
package com.lordeRel.XXSuperRemote;

import static com.lordeRel.XXSuperRemote.IrEmitter.SENT;
import static com.lordeRel.XXSuperRemote.RemotesTest.download;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lordeRel.XXSuperRemote.activity.CodingActivity;
import com.lordeRel.XXSuperRemote.activity.FanRemoteControlActivity;
import com.lordeRel.XXSuperRemote.activity.LampRemoteControlActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@Config(shadows = IrEmitter.class)
public class FanLampTest extends ScreenTestCase {

    @Before
    public void phoneWithIr() {
        IrEmitter.reset();
    }

    /** Presses a key; it must send one frame, returned as text. */
    static String key(Activity a, int id) {
        // The count is read before the tap, so the wait is for one new frame. Arrays.toString
        // gives content-based text, since arrays themselves compare by identity in a set.
        int before = SENT.size();
        tap(a.findViewById(id));
        waitUntil(() -> SENT.size() == before + 1);
        return Arrays.toString(SENT.get(before));
    }

    /** The screen as the brand list opens it; the first candidate's test frame is the one frame sent. */
    static <T extends Activity> T open(Class<T> screen, int type, long brand, String title) {
        T t = RemotesTest.open(screen, type, brand, title);
        assertEquals(1, SENT.size());
        return t;
    }

    @Test
    public void fanKeysAndTimer() {
        becomeMember(loginAs("13710000011"));
        FanRemoteControlActivity fan = open(FanRemoteControlActivity.class, 3, 2, "美的风扇");
        download(fan);
        Set<String> frames = new HashSet<>(Arrays.asList(
                key(fan, R.id.btn_switch), key(fan, R.id.btn_one), key(fan, R.id.btn_shake)));
        // Three keys must give three different frames.
        assertEquals(3, frames.size());
        assertEquals(R.mipmap.fan_icon_start, shadowOf(((ImageView) fan.findViewById(R.id.switch_act2)).getDrawable()).getCreatedFromResId());
        // btn_two starts a timer. After settle the countdown must read 01:00:00 or 00:59:50 to
        // 00:59:59, which accepts up to 10 seconds elapsed.
        key(fan, R.id.btn_two);
        assertEquals(View.VISIBLE, fan.findViewById(R.id.layouttime).getVisibility());
        settle();
        assertTrue(text(fan, R.id.timetext).matches("(01:00:00|00:59:5\\d)"));
    }

    @Test
    public void fanStepsPastAFirstPageOfTwentyUsableRemotesLoadTheNextPage() throws ReflectiveOperationException {
        // 32 fan remotes are catalogued under brand 99. The title shows the position and the
        // number loaded: 1 of 20 after the first page, and stepping on loads more so the count
        // reads 21.
        catalogueBrand(3, "FAN", "NEC", 32);
        FanRemoteControlActivity fan = open(FanRemoteControlActivity.class, 3, 99, "测试风扇");
        waitUntil(() -> text(fan, R.id.txt_title).equals("测试风扇(1/20)"));
        tap(fan, R.id.text_next);
        waitUntil(() -> text(fan, R.id.txt_title).equals("测试风扇(2/21)"));
    }

    @Test
    public void lampFromTheMatchListSendsItsKeys() {
        becomeMember(loginAs("13710000012"));
        CodingActivity coding = CodingTest.open(8, 11, "欧普灯");
        // The first match row's test button, then the dialog's positive button, must start the
        // lamp screen carrying the list's title.
        tap(CodingTest.row(coding, 0).findViewById(R.id.btn_dowm));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(coding).peekNextStartedActivity() != null);
        Intent intent = shadowOf(coding).getNextStartedActivity();
        assertEquals(LampRemoteControlActivity.class.getName(), intent.getComponent().getClassName());
        LampRemoteControlActivity lamp = Robolectric.buildActivity(LampRemoteControlActivity.class, intent).setup().get();
        assertEquals("欧普灯", ((CustomToolbar) lamp.findViewById(R.id.custom_toolbar)).getText());
        Set<String> frames = new HashSet<>(Arrays.asList(
                key(lamp, R.id.btn_switch), key(lamp, R.id.btn_book), key(lamp, R.id.btn_eyes)));
        assertEquals(3, frames.size());
        // Moving the seekbar to 60 must send exactly one frame.
        int before = SENT.size();
        ((SeekBar) lamp.findViewById(R.id.seekBar)).setProgress(60);
        assertEquals(before + 1, SENT.size());                            // 连续+
        // The reverse button flips the root view; two settles let the rotation reach 180 degrees.
        tap(lamp.findViewById(R.id.btn_recerse));
        settle();
        settle();
        assertEquals(180f, lamp.findViewById(R.id.root).getRotationX(), 0.1f);
        tap(lamp.findViewById(R.id.btn_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lampReadsBackTheRemoteItStored() {
        // Not a member in this test. The downloaded remote is stored under its id, and a new
        // screen built from the same intent must show the downloaded state with the same static
        // mRemote.
        loginAs("13710000013");
        LampRemoteControlActivity lamp = open(LampRemoteControlActivity.class, 8, 12, "雷士灯");
        download(lamp);
        String id = LampRemoteControlActivity.mRemote.getId();
        waitUntil(() -> DeviceDBManager.getRemoteId(id) != null);
        LampRemoteControlActivity again = Robolectric.buildActivity(LampRemoteControlActivity.class, lamp.getIntent()).setup().get();
        waitUntil(() -> "已下载".equals(text(again, R.id.controltext)));
        assertEquals(id, LampRemoteControlActivity.mRemote.getId());
    }
}
