/*
 * Exercises the IR code library through the app's own screens and helpers, with IrEmitter
 * shadowing ConsumerIrManager so each transmit lands in the static SENT list. The tests cover the
 * brand list for one appliance type, paging through a brand's remotes, and downloading a remote to
 * the local database and the server. They also cover finding a saved remote after a simulated
 * restart, the key codes of a saved remote, and air-conditioner state frames. Remotes are named by
 * ids such as 1-5-1, whose first two parts are the numbers passed to open.
 */
package com.lordeRel.XXSuperRemote;

import static com.lordeRel.XXSuperRemote.IrEmitter.SENT;
import static com.lordeRel.XXSuperRemote.RemotesTest.download;
import static com.lordeRel.XXSuperRemote.RemotesTest.library;
import static com.lordeRel.XXSuperRemote.RemotesTest.necCommand;
import static com.lordeRel.XXSuperRemote.RemotesTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordeRel.XXSuperRemote.activity.MainActivity;
import com.lordeRel.XXSuperRemote.activity.OtherRemoteControllActivity;
import com.lordeRel.XXSuperRemote.activity.PinPaiActivty;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;
import com.lordeRel.XXSuperRemote.utils.BluetoothData;
import com.lordeRel.XXSuperRemote.utils.JsonCompressUtils;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.Remote;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** The IR code library's replacement (stubs/com/tiqiaa), through the app's callers. */
@Config(shadows = IrEmitter.class)
public class IrLibraryTest extends ScreenTestCase {

    /**
     * SENT and the presence flag in IrEmitter are static and outlive a test, so every test begins
     * with this setup.
     */
    @Before
    public void setUp() {
        RemotesTest.phoneWithIr();
    }

    @Test
    public void brandListOfATypeHoldsTheBrandsWithRemotesOfThatType() {
        // The brand screen gets the appliance type as the "ApplianceType" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinPaiActivty.class).putExtra("ApplianceType", 1);
        PinPaiActivty brands = Robolectric.buildActivity(PinPaiActivty.class, intent).setup().get();
        StickyListHeadersListView list = brands.findViewById(R.id.rv_pinpai);
        List<String> names = new ArrayList<>();
        // Brand names are read in adapter order; the list must hold exactly these four names, in
        // this order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((Brand) list.getAdapter().getItem(i)).getBrand_cn());
        assertEquals(List.of("LG", "三星", "索尼", "创维"), names);
    }

    @Test
    public void pagingEndsAtTheBrandsLastRemote() {
        becomeMember(loginAs("13990000101"));
        // Type 1, brand 5 has two remotes here: the title counts 1/2 and then 2/2, and one more
        // next is refused with a toast.
        OtherRemoteControllActivity tv = open(OtherRemoteControllActivity.class, 1, 5, "三星电视");
        assertEquals("三星电视(1/2)", text(tv, R.id.txt_title));
        tap(tv, R.id.text_next);
        assertEquals("三星电视(2/2)", text(tv, R.id.txt_title));
        tap(tv, R.id.text_next);
        assertEquals("没有更多", ShadowToast.getTextOfLatestToast());
        // SENT holds every transmit since setUp, so this count fixes how many frames the paging
        // sent.
        assertEquals(2, SENT.size());
    }

    @Test
    public void aDownloadIsTheFullRemoteKeptOnTheDeviceAndTheServer() {
        String uid = loginAs("13990000102");
        becomeMember(uid);
        OtherRemoteControllActivity tv = open(OtherRemoteControllActivity.class, 1, 6, "索尼电视");
        download(tv);
        // The database row is written after the click, so the test polls for it.
        waitUntil(() -> DeviceDBManager.getRemoteId("1-6-1") != null);
        RemoteBean kept = DeviceDBManager.getRemoteId("1-6-1");
        // The remote is kept as one Base64-compressed JSON string split across param1 to param4;
        // joining them in order restores it.
        Remote remote = new Gson().fromJson(JsonCompressUtils.decompressFromBase64(
                kept.getParam1() + kept.getParam2() + kept.getParam3() + kept.getParam4()), Remote.class);
        // Comparing Gson JSON requires every serialized field to match the library's remote.
        assertEquals(new Gson().toJson(library("1-6-1")), new Gson().toJson(remote));
        // The download is also recorded on the server under the user's uid.
        assertTrue(post("Login/RemoteControlGet", "uid=" + uid + "&id=1-6-1&facilitytype=0&type=1").contains("\"1-6-1\""));
    }

    @Test
    public void aSavedRemoteIsInMyDevicesAfterARestart() {
        becomeMember(loginAs("13990000103"));
        OtherRemoteControllActivity tv = open(OtherRemoteControllActivity.class, 1, 5, "三星电视");
        download(tv);
        tap(tv, R.id.btn_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        MyApplication.getInstance().room = null;                 // a new process: only what is stored
        // The static remote is cleared too, so My devices can show only what was saved.
        OtherRemoteControllActivity.mRemote = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = DevicesTest.openMyDevices(main);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = DevicesTest.row(list, 0);
        // The saved row carries the id built from type 1 and brand 5.
        assertEquals("1-5-1", ((TextView) row.findViewById(R.id.txt_device_id)).getText().toString());
    }

    @Test
    public void twoKeysOfASavedRemoteTransmitTheirOwnCodes() {
        becomeMember(loginAs("13990000104"));
        OtherRemoteControllActivity.mRemote = library("1-4-1");  // as My devices opens a saved remote
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherRemoteControllActivity.class)
                .putExtra("ApplianceType", -1).putExtra("LongId", "1-4-1").putExtra("title", "LG电视");
        OtherRemoteControllActivity tv = Robolectric.buildActivity(OtherRemoteControllActivity.class, intent).setup().get();
        tap(tv, R.id.tv1);
        tap(tv, R.id.tv2);
        assertEquals(2, SENT.size());
        // The two keys carry different command values, 0x11 and 0x12, so their patterns differ.
        assertEquals(0x11, necCommand(SENT.get(0)));
        assertEquals(0x12, necCommand(SENT.get(1)));
        assertFalse(Arrays.equals(SENT.get(0), SENT.get(1)));
    }

    @Test
    public void anAirConditionerStateChangeGivesANewFrame() {
        OtherRemoteControllActivity screen = Robolectric.buildActivity(OtherRemoteControllActivity.class).setup().get();
        Remote air = library("2-2-1");
        // Power is set on first; later sends pass null for power, and the state read at the end
        // shows power still on.
        BluetoothData.INSTANCE.mSend(screen, air, AirPower.POWER_ON);
        settle();
        BluetoothData.INSTANCE.mSend(screen, air, null, AirTemp.T20);
        settle();
        BluetoothData.INSTANCE.mSend(screen, air, null, AirTemp.T20);
        settle();
        assertEquals(3, SENT.size());
        assertFalse(Arrays.equals(SENT.get(0), SENT.get(1)));
        // Sending 20 degrees twice gives identical frames, because an unchanged state encodes the
        // same way.
        assertArrayEquals(SENT.get(1), SENT.get(2));
        // The fetcher reads back this remote's kept state: power on from the first send, 20
        // degrees from the later ones.
        AirRemoteState state = new InfraredFetcher(screen).getAirRemoteState(air);
        assertEquals(AirPower.POWER_ON, state.getPower());
        assertEquals(AirTemp.T20, state.getTemp());
    }
}
