package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.activity.MainActivity;
import com.lordeRel.XXSuperRemote.activity.OtherRemoteControllActivity;
import com.lordeRel.XXSuperRemote.activity.PinPaiActivty;
import com.lordeRel.XXSuperRemote.activity.ProjectorActivity;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.impl.RemoteManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@Config(shadows = RemotesTest.IrEmitter.class)
public class RemotesTest extends AppTestCase {

    /** The phone's IR emitter: records each transmit. */
    @Implements(ConsumerIrManager.class)
    public static class IrEmitter {
        static final List<int[]> SENT = new ArrayList<>();
        static boolean present = true;

        @Implementation
        protected void __constructor__(Context context) {}

        @Implementation
        protected boolean hasIrEmitter() {
            return present;
        }

        @Implementation
        protected void transmit(int carrierFrequency, int[] pattern) {
            SENT.add(pattern);
        }
    }

    @Before
    public void phoneWithIr() {
        IrEmitter.SENT.clear();
        IrEmitter.present = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, true);
        OtherRemoteControllActivity.mRemote = null;
        ProjectorActivity.mRemote = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** A click after the screens' 300 ms double-click guard. */
    static void click(Activity a, int id) {
        idle();
        a.findViewById(id).performClick();
        idle();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Remotes tab → category → brand at position → the type's remote screen. */
    static <T extends Activity> T openBrand(int category, int position, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(category).performClick();
        PinPaiActivty brands = next(main, PinPaiActivty.class);
        ListView list = ((StickyListHeadersListView) brands.findViewById(R.id.rv_pinpai)).getWrappedList();
        list.performItemClick(null, position, position);
        T t = next(brands, screen);
        waitUntil(() -> !IrEmitter.SENT.isEmpty());
        return t;
    }

    @Test
    public void tvFromTheTabIsFoundDownloadedUsedAndSaved() {
        becomeMember(loginAs("13990000001"));
        OtherRemoteControllActivity tv = openBrand(R.id.btn_tv, 0, OtherRemoteControllActivity.class);
        System.out.println(((TextView) tv.findViewById(R.id.txt_title)).getText());
        assertEquals(1, IrEmitter.SENT.size());
        click(tv, R.id.text_next);
        System.out.println(((TextView) tv.findViewById(R.id.txt_title)).getText());
        assertEquals(2, IrEmitter.SENT.size());
        click(tv, R.id.linearLayoutbtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_know).performClick();
        waitUntil(() -> "已下载".equals(((TextView) tv.findViewById(R.id.controltext)).getText().toString()));
        click(tv, R.id.tv1);
        click(tv, R.id.btn_mute);
        click(tv, R.id.tvvolume_add);
        System.out.println(IrEmitter.SENT.size());
        click(tv, R.id.btn_save);
        System.out.println(ShadowToast.getTextOfLatestToast());
        List<Remote> saved = new RemoteManager().getRemoteFromRoom(MyApplication.getInstance().room);
        assertEquals(1, saved.size());
    }
}
