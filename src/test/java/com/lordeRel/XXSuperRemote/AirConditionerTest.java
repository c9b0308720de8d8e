/*
 * Tests the air-conditioner remote screen with IrEmitter installed as a Robolectric shadow and
 * reset before each test, so every frame the screen sends is recorded in IrEmitter.SENT. openGree
 * opens the screen for a brand, which sends one frame for its first candidate, and download from
 * RemotesTest then confirms that remote. sends wraps a key press and requires a new frame that
 * differs from the previous one. The tests cover keys blocked before download and power-on, the
 * temperature, mode and timer keys, a timer that survives reopening the screen, and paging past a
 * catalogue's first page.
 */
package com.lordeRel.XXSuperRemote;

import static com.lordeRel.XXSuperRemote.RemotesTest.download;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lordeRel.XXSuperRemote.activity.AirRemoteControlActivity;
import com.lordeRel.XXSuperRemote.activity.ExplainActivity;
import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@Config(shadows = IrEmitter.class)
public class AirConditionerTest extends ScreenTestCase {

    @Before
    public void phoneWithIr() {
        // Clears the previous test's frames, so counts such as SENT.size() == 1 start from this
        // test's own frames.
        IrEmitter.reset();
    }

    /** The air-conditioner screen as the brand list opens it for brand 1 (格力). */
    static ActivityController<AirRemoteControlActivity> openGree() {
        Intent intent = RemotesTest.brandIntent(AirRemoteControlActivity.class, 2, 1, "格力空调");
        ActivityController<AirRemoteControlActivity> c = Robolectric.buildActivity(AirRemoteControlActivity.class, intent).setup();
        // The title prefix with candidate 1 shows that the screen has loaded its candidate
        // remotes.
        waitUntil(() -> text(c.get(), R.id.txt_title).startsWith("格力空调(1/"));
        return c;
    }

    /** Taps the function-grid item at position on the first page (its clicks are 500 ms apart). */
    static void grid(AirRemoteControlActivity air, int position) {
        ViewPager2 pager = air.findViewById(R.id.viewPager);
        RecyclerView grid = pager.findViewById(R.id.airrecy);
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so
        // position must be on the visible first page.
        tap(grid.findViewHolderForAdapterPosition(position).itemView, 510);
    }

    /** Runs a press; it must send a frame other than the one before (the whole new state). */
    static void sends(Runnable press) {
        // before must be at least 1, because get(before - 1) reads the frame sent just before the
        // press; the frame sent on opening provides it.
        int before = IrEmitter.SENT.size();
        press.run();
        waitUntil(() -> IrEmitter.SENT.size() > before);
        assertFalse(Arrays.equals(IrEmitter.SENT.get(before - 1), IrEmitter.SENT.get(IrEmitter.SENT.size() - 1)));
    }

    static int seconds(String hhmmss) {
        String[] f = hhmmss.split(":");
        // For "01:30:00" this gives 1*3600 + 30*60 + 0 = 5400; the text must have three
        // colon-separated fields.
        return Integer.parseInt(f[0]) * 3600 + Integer.parseInt(f[1]) * 60 + Integer.parseInt(f[2]);
    }

    @Test
    public void downloadSwitchOnSetTemperatureModeAndSleepTimer() {
        becomeMember(loginAs("13710000001"));
        ActivityController<AirRemoteControlActivity> c = openGree();
        AirRemoteControlActivity air = c.get();
        // Waits for the opening frame so that later sends calls have a previous frame to compare
        // with.
        waitUntil(() -> IrEmitter.SENT.size() == 1);     // the candidate's test frame
        tap(air.findViewById(R.id.image_right));
        assertEquals(ExplainActivity.class.getName(), shadowOf(air).getNextStartedActivity().getComponent().getClassName());

        download(air);

        sends(() -> tap(air.findViewById(R.id.btn_switch)));
        // Power-on shows the mode image at 26℃, and each later press must send a changed frame.
        assertEquals(View.VISIBLE, air.findViewById(R.id.imageView2).getVisibility());
        assertEquals("26℃", text(air, R.id.air_tem));
        sends(() -> tap(air.findViewById(R.id.btn_top)));
        assertEquals("27℃", text(air, R.id.air_tem));
        SeekBar slider = air.findViewById(R.id.airseekBar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(slider).getOnSeekBarChangeListener();
        // Drives the slider's listener by hand, as a drag would: start, progress 8, stop; the drag
        // as a whole must send a new frame, and progress 8 shows 24℃.
        sends(() -> {
            drag.onStartTrackingTouch(slider);
            slider.setProgress(8);
            drag.onStopTrackingTouch(slider);
        });
        assertEquals("24℃", text(air, R.id.air_tem));
        sends(() -> grid(air, 1));                       // 制热
        // Heating mode changes the mode image to the hot drawable, checked by the resource it was
        // created from.
        assertEquals(R.mipmap.air_hot, shadowOf(((ImageView) air.findViewById(R.id.imageView2)).getDrawable()).getCreatedFromResId());
        sends(() -> grid(air, 3));                       // 强力
        assertEquals(View.VISIBLE, air.findViewById(R.id.imageicon_brute).getVisibility());

        // Opening the timer sends nothing, so it is not wrapped in sends; the wheels are set
        // first, and submit sends the frame.
        grid(air, 6);                                    // 定时
        ((WheelView) air.findViewById(R.id.hour)).setCurrentItem(1);
        ((WheelView) air.findViewById(R.id.min)).setCurrentItem(30);
        sends(() -> air.findViewById(R.id.btnSubmit).performClick());
        settle();                                        // the first tick shows the time left
        assertEquals(View.VISIBLE, air.findViewById(R.id.layouttime).getVisibility());
        // Hour item 1 and minute item 30 give about 90 minutes, and the bounds 5340 to 5460
        // seconds allow for time that passed while settling.
        int left = seconds(text(air, R.id.timetext));
        assertTrue(left > 89 * 60 && left <= 91 * 60);

        // Destroys the screen and opens a new one; the downloaded state and the running timer come
        // back, within 15 s of the time left before.
        c.pause().stop().destroy();
        AirRemoteControlActivity again = openGree().get();
        waitUntil(() -> "已下载".equals(text(again, R.id.controltext)));
        sends(() -> tap(again.findViewById(R.id.btn_switch)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.layouttime).getVisibility());
        assertTrue(Math.abs(seconds(text(again, R.id.timetext)) - left) <= 15);

        int beforeEnd = IrEmitter.SENT.size();
        // Advancing 91 minutes passes the timer's end: one more frame must be sent, and the timer
        // and mode image are hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(91));
        assertTrue(IrEmitter.SENT.size() > beforeEnd);                    // 电源 at the end
        assertEquals(View.INVISIBLE, again.findViewById(R.id.layouttime).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.imageView2).getVisibility());
    }

    @Test
    public void stepsPastAFirstPageOfTwentyUsableRemotesLoadTheNextPage() throws ReflectiveOperationException {
        // Of 32 remotes, those with i = 0, 3, …, 30 have no keys: 11 keyless and 21 usable. The
        // title's total reads 20 on the first page and 21 once the next page is loaded.
        catalogueBrand(2, "AC2", "GREE", 32);
        Intent intent = RemotesTest.brandIntent(AirRemoteControlActivity.class, 2, 99, "测试空调");
        AirRemoteControlActivity air = Robolectric.buildActivity(AirRemoteControlActivity.class, intent).setup().get();
        waitUntil(() -> text(air, R.id.txt_title).equals("测试空调(1/20)"));
        tap(air.findViewById(R.id.text_next));
        waitUntil(() -> text(air, R.id.txt_title).equals("测试空调(2/21)"));
    }

    @Test
    public void keysWaitForADownloadedRemoteAndPowerOn() {
        AirRemoteControlActivity air = openGree().get();
        waitUntil(() -> IrEmitter.SENT.size() == 1);
        tap(air.findViewById(R.id.btn_switch));
        // Before download a key only shows a toast. After download, keys still only show a toast
        // until power is on, and the count stays at the single opening frame.
        assertEquals("请先确定下载遥控器", ShadowToast.getTextOfLatestToast());
        download(air);
        tap(air.findViewById(R.id.btn_top));
        grid(air, 0);
        assertEquals("请先开机在进行按键操作", ShadowToast.getTextOfLatestToast());
        assertEquals(1, IrEmitter.SENT.size());
    }

    @Test
    public void aTimerOfTwelveHoursOrMoreRunsThatLong() {
        AirRemoteControlActivity air = openGree().get();
        waitUntil(() -> IrEmitter.SENT.size() == 1);
        download(air);
        sends(() -> tap(air.findViewById(R.id.btn_switch)));
        grid(air, 6);                                    // 定时
        ((WheelView) air.findViewById(R.id.hour)).setCurrentItem(13);
        sends(() -> air.findViewById(R.id.btnSubmit).performClick());
        settle();
        assertTrue(seconds(text(air, R.id.timetext)) > 12 * 3600);
    }
}
