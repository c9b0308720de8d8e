/*
 * Exercises the IR remote flows on Robolectric with IrEmitter installed as a shadow; the tests
 * read IrEmitter.SENT as the list of transmitted patterns. Before each test, setUp resets the
 * emitter and clears the static state the screens keep, namely the chosen emitter index and the
 * open remote of two screens. openBrand goes from the main screen through the brand list to a
 * remote screen, open starts a remote screen directly with the same extras, and download confirms
 * the download dialog. Tests then compare the sent patterns, toasts, dialog texts and the remotes
 * read back from the app's store.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.activity.FanRemoteControlActivity;
import com.lordeRel.XXSuperRemote.activity.InfraredActivity;
import com.lordeRel.XXSuperRemote.activity.LoginActivity;
import com.lordeRel.XXSuperRemote.activity.MainActivity;
import com.lordeRel.XXSuperRemote.activity.MemberActivity;
import com.lordeRel.XXSuperRemote.activity.OtherRemoteControllActivity;
import com.lordeRel.XXSuperRemote.activity.PinPaiActivty;
import com.lordeRel.XXSuperRemote.activity.ProjectorActivity;
import com.lordeRel.XXSuperRemote.adapter.BrandListAdapter;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.utils.BluetoothData;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.swiperecy.SideBar;
import com.google.gson.Gson;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.impl.RemoteManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** The IR remotes: remotes tab, brand list, finding, downloading, using and saving a remote, emitter choice. */
@Config(shadows = IrEmitter.class)
public class RemotesTest extends ScreenTestCase {

    /** A phone with an IR emitter, the phone's emitter chosen, no remote open (the screens' statics). */
    @Before
    public void setUp() {
        // JUnit does not reset static fields between tests, so each test starts from the state set
        // here.
        phoneWithIr();
    }

    static void phoneWithIr() {
        IrEmitter.reset();
        BluetoothData.INSTANCE.setSelectMenuIndex(0);
        OtherRemoteControllActivity.mRemote = null;
        ProjectorActivity.mRemote = null;
    }

    /**
     * Matches on a prefix, so a long multi-line dialog text can be found by its opening words. Any
     * TextView subclass counts, buttons included.
     */
    static boolean hasText(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(s)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        return false;
    }

    /**
     * getShownDialogs also lists dialogs that have since been dismissed, so only dialogs still
     * showing are searched. Returns the first match, or null when none matches.
     */
    static Dialog dialogWith(String s) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && hasText(d.getWindow().getDecorView(), s)) return d;
        }
        return null;
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue. The target class is
     * checked, and the screen is then started with that same intent so its extras arrive.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Remotes tab → category → the brand at position → the type's remote screen, its first candidate fired. */
    static <T extends Activity> T openBrand(int category, int position, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(category).performClick();
        // Lets the click's posted work and animations finish, so the brand-list intent has been
        // started before it is read.
        settle();
        PinPaiActivty brands = next(main, PinPaiActivty.class);
        // Items are clicked on the wrapped plain ListView, passing the position as the id too.
        ListView list = ((StickyListHeadersListView) brands.findViewById(R.id.rv_pinpai)).getWrappedList();
        list.performItemClick(null, position, position);
        T t = next(brands, screen);
        // A remote screen fires its first candidate asynchronously; this returns once at least one
        // pattern has been sent.
        waitUntil(() -> !IrEmitter.SENT.isEmpty());
        return t;
    }

    /** The intent the brand list starts a remote screen with for a type and brand. */
    static Intent brandIntent(Class<?> screen, int type, long brand, String title) {
        // These keys and types match the extras the brand list is checked to send in
        // brandListPutsHotBrandsFirstAndJumpsToALetter.
        Bundle b = new Bundle();
        b.putInt("ApplianceType", type);
        b.putLong("LongId", brand);
        b.putString("title", title);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(b);
    }

    /** A remote screen opened as the brand list opens it, its first candidate fired. */
    static <T extends Activity> T open(Class<T> screen, int type, long brand, String title) {
        T t = Robolectric.buildActivity(screen, brandIntent(screen, type, brand, title)).setup().get();
        waitUntil(() -> !IrEmitter.SENT.isEmpty());
        return t;
    }

    /** The label button → the download dialog → confirm, until the screen says it is downloaded. */
    static void download(Activity screen) {
        tap(screen, R.id.linearLayoutbtn);
        dialogWith("下载遥控器").findViewById(R.id.btn_know).performClick();
        // The download finishes asynchronously, and the status label reads "已下载" only once it is
        // done.
        waitUntil(() -> "已下载".equals(text(screen, R.id.controltext)));
    }

    /** Presses the keys; each must transmit one new pattern, all different. */
    static void pressEachSendsItsOwnPattern(Activity screen, int... keys) {
        // Patterns are compared through Arrays.toString because int[] equality is identity. Four
        // keys where two send the same pattern give a set of 3, and the final assertion fails.
        HashSet<String> patterns = new HashSet<>();
        for (int key : keys) {
            int before = IrEmitter.SENT.size();
            tap(screen, key);
            // Each key must add exactly one pattern, so the new one is always at index before.
            assertEquals(before + 1, IrEmitter.SENT.size());
            patterns.add(Arrays.toString(IrEmitter.SENT.get(before)));
        }
        assertEquals(keys.length, patterns.size());
    }

    /** A remote of the library's catalogue, as its download gives it. */
    static Remote library(String id) {
        // A one-element array lets the callback lambda hand back the downloaded remote.
        Remote[] got = new Remote[1];
        new RemoteClient(null).download_remote(id, (code, remote) -> got[0] = remote);
        waitUntil(() -> got[0] != null);
        return got[0];
    }

    /** The command byte of an NEC frame: bits 16..23, LSB first, a long space is a one. */
    static int necCommand(int[] pattern) {
        // The pattern starts with a leader mark and space, and each bit is then a mark/space pair,
        // so bit k's space sits at index 2+2k+1. Command bit i is frame bit 16+i: i=0 reads index
        // 35 and i=7 reads index 49. If only the space at i=3 is over 1000, the result is 0x08.
        int cmd = 0;
        for (int i = 0; i < 8; i++) if (pattern[2 + 2 * (16 + i) + 1] > 1000) cmd |= 1 << i;
        return cmd;
    }

    static void assertSavedInRoom(String id) {
        // Checks the save toast and then the store. Exactly one saved remote is expected, so each
        // test must start with an empty store.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<Remote> saved = new RemoteManager().getRemoteFromRoom(MyApplication.getInstance().room);
        assertEquals(1, saved.size());
        assertEquals(id, saved.get(0).getId());
    }

    /** Brand list: a brand without an English name sits under the letter before it; restore brings back the brands after clear. */
    @Test
    public void brandListKeepsANamelessBrandUnderItsLetterAndRestores() {
        Context app = RuntimeEnvironment.getApplication();
        // Brand 2 has an empty English name. It is expected to take the header of the brand before
        // it ('G' from Gree) rather than a header of its own.
        BrandListAdapter adapter = new BrandListAdapter(app, Arrays.asList(
                new Brand(1, "格力", "Gree"), new Brand(2, "无名", ""), new Brand(3, "海尔", "Haier")));
        assertEquals('G', adapter.getHeaderId(1));
        View header = adapter.getHeaderView(1, null, new ListView(app));
        assertEquals("G", ((TextView) header.findViewById(R.id.headertext)).getText().toString());
        adapter.clear();
        adapter.restore();
        assertEquals(3, adapter.getCount());
        // After restore the order is unchanged, so 'H' (Haier) starts at position 2.
        assertEquals(2, adapter.getPositionForSection('H'));
    }

    @Test
    public void tvFromTheRemotesTabIsFoundDownloadedUsedAndSaved() {
        // Remote categories need a logged-in member; each test uses its own phone number for its
        // account on the test server.
        becomeMember(loginAs("13990000001"));
        OtherRemoteControllActivity tv = openBrand(R.id.btn_tv, 0, OtherRemoteControllActivity.class);
        // The title shows the candidate's place and the count. Tapping next shows candidate 2 and
        // fires it, which makes the second sent pattern.
        assertEquals("LG电视(1/3)", text(tv, R.id.txt_title));
        tap(tv, R.id.text_next);
        assertEquals("LG电视(2/3)", text(tv, R.id.txt_title));
        assertEquals(2, IrEmitter.SENT.size());
        assertEquals(0x08, necCommand(IrEmitter.SENT.get(1)));   // LG's power key

        // Downloads the candidate currently shown, the second one, whose id is then expected in
        // the store.
        download(tv);
        pressEachSendsItsOwnPattern(tv, R.id.tv1, R.id.btn_mute, R.id.tvvolume_add, R.id.tvchannel_up);
        tap(tv, R.id.btn_save);
        assertSavedInRoom("1-4-2");
    }

    @Test
    public void projectorFromTheRemotesTabIsFoundDownloadedUsedAndSaved() {
        becomeMember(loginAs("13990000002"));
        ProjectorActivity projector = openBrand(R.id.btn_projector, 0, ProjectorActivity.class);
        // The projector screen's title is read from its customToolbar field rather than from a
        // txt_title view.
        assertEquals("明基投影仪(1/2)", projector.customToolbar.getText());
        tap(projector, R.id.text_next);
        assertEquals(2, IrEmitter.SENT.size());

        download(projector);
        pressEachSendsItsOwnPattern(projector, R.id.btn_top, R.id.btn_left, R.id.btn_home, R.id.btn_menu,
                R.id.btn_add, R.id.btn_back, R.id.powerSupply);
        tap(projector, R.id.btn_save);
        assertSavedInRoom("4-10-2");
    }

    @Test
    public void savedProjectorKeepsItsRemoteWhenRecreated() {
        becomeMember(loginAs("13990000012"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DevicesTest.saveRemote("4-10-1");
        // The first row of My Devices is the remote just saved, and clicking it starts its remote
        // screen.
        DevicesTest.row(DevicesTest.openMyDevices(main), 0).findViewById(R.id.drag_item).performClick();
        ActivityController<ProjectorActivity> projector =
                Robolectric.buildActivity(ProjectorActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // recreate destroys and rebuilds the activity, and the power key must still transmit
        // afterwards.
        projector.recreate();
        tap(projector.get(), R.id.powerSupply);
        // Only the power tap transmits, so a screen opened from a saved remote fires no candidate
        // on open.
        assertEquals(1, IrEmitter.SENT.size());
    }

    @Test
    public void tvSheetsSendADirectionKeyAndPickTheSourceWithoutSending() {
        becomeMember(loginAs("13990000010"));
        OtherRemoteControllActivity tv = open(OtherRemoteControllActivity.class, 1, 4, "LG电视");
        download(tv);
        int before = IrEmitter.SENT.size();
        // The direction keys are on a sheet shown in the activity's window, so they are found
        // through the decor view.
        tap(tv, R.id.tvselectivet);
        tv.getWindow().getDecorView().findViewById(R.id.tvselectiveup).performClick();
        settle();
        assertEquals(before + 1, IrEmitter.SENT.size());
        assertEquals(0x40, necCommand(IrEmitter.SENT.get(before)));   // LG's 上翻
        tap(tv, R.id.tvsignal);
        // Picking a source only shows its name as a toast; the count stays at before + 1.
        tv.getWindow().getDecorView().findViewById(R.id.btn_AV).performClick();
        settle();
        assertEquals("AV", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, IrEmitter.SENT.size());
    }

    @Test
    public void stepsForgetAnUndownloadedRemoteAndFindADownloadedOneLocally() {
        becomeMember(loginAs("13990000003"));
        OtherRemoteControllActivity tv = open(OtherRemoteControllActivity.class, 1, 4, "LG电视");
        // Before a download, a key only shows a toast; the single pattern sent is the one fired on
        // open.
        tap(tv, R.id.tv1);
        assertEquals("请先确定下载遥控器", ShadowToast.getTextOfLatestToast());
        assertEquals(1, IrEmitter.SENT.size());

        download(tv);
        // Moving to another candidate drops the downloaded state, and keys are refused again.
        tap(tv, R.id.text_next);
        assertEquals("确定可用", text(tv, R.id.controltext));
        tap(tv, R.id.tv1);
        assertEquals("请先确定下载遥控器", ShadowToast.getTextOfLatestToast());
        // Returning to the downloaded candidate shows it as downloaded with no new dialog, and its
        // keys transmit.
        tap(tv, R.id.text_previous);
        assertEquals("已下载", text(tv, R.id.controltext));
        int before = IrEmitter.SENT.size();
        tap(tv, R.id.tv1);
        assertEquals(before + 1, IrEmitter.SENT.size());

        // On a downloaded remote the label button offers an update instead of a download.
        tap(tv, R.id.linearLayoutbtn);
        dialogWith("更新遥控器").findViewById(R.id.btn_know).performClick();
        waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadTakesTheServersCopyBeforeTheLibrarys() {
        becomeMember(loginAs("13990000004"));
        Remote powerOnly = library("1-15-1");                         // the server's copy: power only
        // subList(1, size).clear() removes every key after the first from the remote's own list:
        // 20 keys become 1.
        powerOnly.getKeys().subList(1, powerOnly.getKeys().size()).clear();
        boolean[] stored = new boolean[1];
        DataRepository.getInstance().reqSave("1-15-1", 1, "创维电视", new Gson().toJson(powerOnly),
                new NetworkCallback<RemoteBean>() {
                    @Override
                    public void onSuccess(RemoteBean data) {
                        stored[0] = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        throw new AssertionError(e);
                    }
                });
        // The copy must be on the server before the screen downloads. Otherwise the library's copy
        // could be taken and the test would prove nothing.
        waitUntil(() -> stored[0]);

        OtherRemoteControllActivity tv = open(OtherRemoteControllActivity.class, 1, 15, "创维电视");
        download(tv);
        int before = IrEmitter.SENT.size();
        tap(tv, R.id.tv1);
        // The number key is missing from the server copy, so nothing is sent. The power key is
        // present and sends one pattern, which shows the server copy was used.
        assertEquals(before, IrEmitter.SENT.size());
        tap(tv, R.id.btn_switch);
        assertEquals(before + 1, IrEmitter.SENT.size());
    }

    @Test
    public void brandListPutsHotBrandsFirstAndJumpsToALetter() {
        becomeMember(loginAs("13990000005"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_fan).performClick();
        settle();
        PinPaiActivty brands = next(main, PinPaiActivty.class);
        assertEquals("风扇品牌", ((TextView) brands.findViewById(R.id.custom_toolbar).findViewById(R.id.txt_title)).getText().toString());
        StickyListHeadersListView sticky = brands.findViewById(R.id.rv_pinpai);
        // The hot-brands section comes before the letters, and its first item is 美的.
        assertTrue(hasText(sticky, "热门品牌"));
        assertEquals("美的", ((Brand) sticky.getAdapter().getItem(0)).getBrand_cn());

        SideBar bar = brands.findViewById(R.id.sideBar);
        // Each letter gets height / LETTERS.length pixels, and 1.5 slots is the middle of entry 1,
        // the letter A. With 27 entries and a 540 px bar, y is 30.
        float y = bar.getHeight() * 1.5f / SideBar.LETTERS.length;   // the letter A
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough to show the letter hint.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("A", text(brands, R.id.tv_letter_hint));
        assertEquals(View.VISIBLE, brands.findViewById(R.id.tv_letter_hint).getVisibility());

        sticky.getWrappedList().performItemClick(null, 2, 2);
        Intent fan = shadowOf(brands).getNextStartedActivity();
        assertEquals(FanRemoteControlActivity.class.getName(), fan.getComponent().getClassName());
        // Position 2 is expected to be 艾美特 (brand 7), and the screen is started with the same
        // extras that brandIntent builds.
        assertEquals(3, fan.getIntExtra("ApplianceType", 0));
        assertEquals(7, fan.getLongExtra("LongId", 0));
        assertEquals("艾美特风扇", fan.getStringExtra("title"));
    }

    @Test
    public void externalBoxWithoutABoxShowsThePromptAndSendsNothing() {
        becomeMember(loginAs("13990000006"));
        OtherRemoteControllActivity tv = open(OtherRemoteControllActivity.class, 1, 4, "LG电视");
        // Before any change, the label reports the phone's built-in IR.
        assertEquals("当前设备支持红外内置功能", text(tv, R.id.textViewx));
        download(tv);
        tap(tv, R.id.tv_pattern);
        View sheet = tv.getWindow().getDecorView();
        assertEquals("外置红外设备（未连接）", ((TextView) sheet.findViewById(R.id.btn_extp)).getText().toString());
        // Choosing the external box while none is connected shows the setup instructions, stores 1
        // as the infrared choice and changes the label.
        sheet.findViewById(R.id.btn_extp).performClick();
        settle();
        assertNotNull(dialogWith("1、本App需配合专用蓝牙红外外设使用"));
        assertEquals(1, SharedPrefUtils.getInfrared());
        assertEquals("未检测到可用的红外设备", text(tv, R.id.textViewx));

        int before = IrEmitter.SENT.size();
        // With the external emitter chosen and no box, a key only shows a toast and transmits
        // nothing.
        tap(tv, R.id.tv1);
        assertEquals("未检测到可用的红外设备", ShadowToast.getTextOfLatestToast());
        assertEquals(before, IrEmitter.SENT.size());
    }

    @Test
    public void settingsEmitterChoiceWarnsAPhoneWithoutIr() {
        // Set before the settings screen is built, since the screen reads IR support when it
        // starts.
        IrEmitter.present = false;
        becomeMember(loginAs("13990000007"));
        InfraredActivity settings = Robolectric.buildActivity(InfraredActivity.class).setup().get();
        assertEquals("手机红外功能 (不支持)", text(settings, R.id.btn_inlay));
        settings.findViewById(R.id.btn_inlay).performClick();
        settle();
        assertNotNull(dialogWith("当前设备不支持红外功能"));
    }

    /** A phone without IR may have no IR service at all. */
    @Test
    public void settingsEmitterChoiceOnAPhoneWithNoIrService() {
        ((ShadowContextImpl) Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext()))
                .removeSystemService(Context.CONSUMER_IR_SERVICE);
        // With the consumer IR service removed from the base context, the screen must still start
        // and report IR as unsupported.
        InfraredActivity settings = Robolectric.buildActivity(InfraredActivity.class).setup().get();
        assertEquals("手机红外功能 (不支持)", text(settings, R.id.btn_inlay));
    }

    @Test
    public void categoriesNeedLoginThenMembership() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_tv).performClick();
        settle();
        // A logged-out tap on a category opens login.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        loginAs("13990000008");
        main.findViewById(R.id.btn_tv).performClick();
        settle();
        // Once logged in, a non-member's tap opens the membership screen.
        assertEquals(MemberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void remotesTabShowsTheNoticeTheReviewPromptAndChecksForTheBox() {
        // The server's province is swapped for this test and restored in finally, so later tests
        // see the old value even if an assertion fails.
        String province = SERVER.province;
        SERVER.province = "河南";
        try {
            loginAs("13990000009");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits until the guide flag is stored before looking for the review prompt dialog.
            waitUntil(SharedPrefUtils::getGuide);
            assertNotNull(dialogWith("喜欢我们吗"));
            assertEquals(0, ((ViewGroup) main.findViewById(R.id.infrared_advertising)).getChildCount());
            main.findViewById(R.id.btn_dialog).performClick();
            settle();
            assertNotNull(dialogWith("1、本产品为红外遥控类应用"));
            main.findViewById(R.id.bnt_infrared).performClick();
            settle();
            // With no BLE feature, the box check stops at the first toast. Once the feature is
            // set, the Bluetooth adapter stays off and the second toast follows.
            assertEquals("该设备不支持蓝牙", ShadowToast.getTextOfLatestToast());
            shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
            main.findViewById(R.id.bnt_infrared).performClick();
            settle();
            assertEquals("该设备未打开蓝牙", ShadowToast.getTextOfLatestToast());
        } finally {
            SERVER.province = province;
        }
    }
}
