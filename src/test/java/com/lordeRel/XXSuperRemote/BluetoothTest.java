/*
 * Tests the Bluetooth IR box screens with the IrEmitter shadow turned off, driving the adapter,
 * scanner and GATT through Robolectric's Bluetooth shadows. The @Before methods give every test
 * the same start: Bluetooth on, scan and connect permissions granted, and the BleManager and
 * BluetoothData singletons emptied. Tests chain the static helpers in a fixed order. A screen is
 * opened so that a scan is running, boxInRange hands the box to each registered scan callback, a
 * click starts a GATT connection, and boxAnswers completes the newest connection. Results are read
 * from the lists, the device database, BluetoothData, and the labels and intents the screens
 * produce.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.lordeRel.XXSuperRemote.activity.BluetoothListActivity;
import com.lordeRel.XXSuperRemote.activity.InfraredActivity;
import com.lordeRel.XXSuperRemote.activity.MainActivity;
import com.lordeRel.XXSuperRemote.activity.OtherRemoteControllActivity;
import com.lordeRel.XXSuperRemote.activity.SaveBluetoothActivity;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;
import com.lordeRel.XXSuperRemote.entity.BluetoothDeviceModel;
import com.lordeRel.XXSuperRemote.utils.BluetoothData;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.irdnasdk.IrDnaSdkHelper;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.Inflater;

/** The Bluetooth IR box (on a phone without an IR emitter): scan list, saved devices, the link that carries the codes. */
@Config(shadows = IrEmitter.class)
public class BluetoothTest extends ScreenTestCase {
    /**
     * UUIDs in the 16-bit Bluetooth base form. boxAnswers always offers the FFE0 service and adds
     * the writable FFE1 characteristic only when asked, which is how the refused-box test is
     * built.
     */
    static final UUID FFE0 = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    static final UUID FFE1 = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /**
     * MAC address of the only box. getRemoteDevice(BOX) returns the device the tests scan, connect
     * and reconnect, and the saved-device record is looked up by it.
     */
    static final String BOX = "00:11:22:33:44:55";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The adapter is taken from the BluetoothManager system service, so the enable flag and
     * scanner callbacks the tests set and read all sit on this adapter's shadow.
     */
    static BluetoothAdapter adapter() {
        return ((BluetoothManager) app().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** No IR emitter; the system feature stays as Robolectric has it. */
    @Before
    public void phoneWithoutIr() {
        // The flag is static and shared with the other classes that use the IrEmitter shadow, so
        // it is set again before each test.
        IrEmitter.present = false;
    }

    /** The link singletons outlive a test: no box is linked before or after one. */
    @Before
    @After
    public void noBoxLinked() {
        // Runs both before and after each test because BleManager and BluetoothData are
        // process-wide singletons. Clearing the characteristic, device and menu index keeps a
        // later test from seeing a box linked by an earlier one.
        BleManager.getInstance().destroy();
        BluetoothData.INSTANCE.setCharacteristic(null);
        BluetoothData.INSTANCE.setMBleDevice(null);
        BluetoothData.INSTANCE.setSelectMenuIndex(0);
    }

    @Before
    public void bluetoothOnAndAllowed() {
        // With an enabled adapter and granted permissions the scan list can start scanning during
        // setup. Tests of the other paths deny or disable again before they build a screen.
        shadowOf(adapter()).setEnabled(true);
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    /** The box comes in range of every scan running. */
    static BluetoothDevice boxInRange() {
        BluetoothDevice box = adapter().getRemoteDevice(BOX);
        shadowOf(box).setName("IR-BOX");
        // An all-matches result with RSSI -50, no scan record and timestamp 0; the list row is
        // checked only by the device name set above.
        ScanResult found = new ScanResult(box, null, -50, 0);
        // The callback list is copied first, so a callback that stops the scan and unregisters
        // itself while handling the result does not disturb the loop.
        for (ScanCallback scan : new ArrayList<>(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks())) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, found);
        }
        // Idling lets main-looper work from the callbacks finish, so a list row exists when the
        // caller checks.
        idle();
        return box;
    }

    /** The box accepts the latest GATT connection, offering FFE0 (with a writable FFE1 if ffe1). */
    static BluetoothGatt boxAnswers(BluetoothDevice box, boolean ffe1) {
        // Each connection attempt adds a BluetoothGatt to the device shadow. A box reconnected
        // within one test has several, and the newest is the one answered.
        List<BluetoothGatt> gatts = shadowOf(box).getBluetoothGatts();
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        BluetoothGattService service = new BluetoothGattService(FFE0, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // Without FFE1 the service is discovered with no characteristic, the case
        // boxWithoutFfe1IsRefusedAsUnsupported checks.
        if (ffe1) {
            service.addCharacteristic(new BluetoothGattCharacteristic(FFE1,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        // The service is registered before the connection is reported, so it is already there when
        // service discovery runs.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(box.getAddress());
        // Runs the connection and discovery callbacks on the main looper before the caller reads
        // state.
        idle();
        return gatt;
    }

    /** From the hidden Bluetooth tab, TV button, to the scan list. */
    static BluetoothListActivity openScanList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The TV button is clicked on the fragment tagged bluetooth without switching tabs; the
        // started intent is then checked.
        main.getSupportFragmentManager().findFragmentByTag("bluetooth").getView().findViewById(R.id.btn_tv).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BluetoothListActivity.class.getName(), next.getComponent().getClassName());
        // The scan list is built from the started intent, so it receives whatever extras the TV
        // button set.
        return Robolectric.buildActivity(BluetoothListActivity.class, next).setup().get();
    }

    /**
     * Needs a scan already running on scanList. The box must appear as row 0 named IR-BOX. Its
     * connect button starts GATT, the box answers with a writable FFE1, and the screen must then
     * start the remote screen and finish itself.
     */
    static void connectFromScanList(BluetoothListActivity scanList) {
        BluetoothDevice box = boxInRange();
        View row = DevicesTest.row(scanList.findViewById(R.id.recyclerview), 0);
        assertEquals("IR-BOX", ((TextView) row.findViewById(R.id.txt_infrared_name)).getText().toString());
        row.findViewById(R.id.btn_blue).performClick();
        boxAnswers(box, true);
        Intent remote = shadowOf(scanList).getNextStartedActivity();
        assertEquals(OtherRemoteControllActivity.class.getName(), remote.getComponent().getClassName());
        assertTrue(scanList.isFinishing());
    }

    @Test
    public void scanListFindsTheBoxRescansAndConnectsToIt() {
        becomeMember(loginAs("13922000001"));
        BluetoothListActivity scanList = openScanList();
        RecyclerView list = scanList.findViewById(R.id.recyclerview);
        boxInRange();
        // One scan result gives exactly one row.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItems().size());

        // 3.5 s of main-looper time passes, and afterwards no scan callback is registered, so the
        // scan ends on its own within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        // The right toolbar text rescans: it empties the list and registers a new scan, which
        // connectFromScanList needs in order to find the box again.
        scanList.findViewById(R.id.txt_right).performClick();
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getItems().isEmpty());
        assertFalse(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        connectFromScanList(scanList);
        // Connecting stores the box under its address with the scanned name and type 1, the type
        // that goes with the TV button.
        BluetoothDeviceModel saved = DeviceDBManager.getBluetoothDeviceByAddress(BOX);
        assertEquals("IR-BOX", saved.getName());
        assertEquals(1, saved.getType());
    }

    /** The fan and desk lamp buttons open the scan list for their own device type (3 and 8). */
    @Test
    public void fanAndLampButtonsOpenTheScanListForTheirType() {
        becomeMember(loginAs("13922000191"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = main.getSupportFragmentManager().findFragmentByTag("bluetooth").getView();
        // Set to 1 first, so that a 3 afterwards can only have come from the fan button.
        Constants.SELECT_DEVICE = 1;
        click(tab.findViewById(R.id.btn_fan));
        assertEquals(3, Constants.SELECT_DEVICE);
        click(tab.findViewById(R.id.btn_lamp));
        assertEquals(8, Constants.SELECT_DEVICE);
        // Only the latest started intent is checked, the one the lamp button started.
        assertEquals(BluetoothListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanListAsksForPermissionThenToTurnBluetoothOn() {
        // Denied permissions and a disabled adapter make setup show the no-device layout.
        shadowOf(app()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(adapter()).setEnabled(false);
        BluetoothListActivity scanList = Robolectric.buildActivity(BluetoothListActivity.class).setup().get();
        // Refusing the permission prompt keeps the empty layout visible and shows the permission
        // toast.
        PermissionsWebTest.answer(scanList, false);
        assertEquals(View.VISIBLE, scanList.findViewById(R.id.layout_no_infrared).getVisibility());
        assertEquals("需要蓝牙权限才能扫描设备", ShadowToast.getTextOfLatestToast());

        // The jump button asks again. This time the grant leads to the system enable request,
        // started for a result.
        scanList.findViewById(R.id.btn_jump_blue).performClick();
        PermissionsWebTest.answer(scanList, true);
        Intent turnOn = shadowOf(scanList).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, turnOn.getAction());
        // The adapter is turned on before RESULT_OK is delivered, so the adapter state matches the
        // result the screen receives.
        shadowOf(adapter()).setEnabled(true);
        shadowOf(scanList).receiveResult(turnOn, Activity.RESULT_OK, null);
        // The test allows 500 ms of main-looper time before expecting the empty layout hidden and
        // a scan registered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, scanList.findViewById(R.id.layout_no_infrared).getVisibility());
        assertFalse(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void scanListScansOnlyOnceAllowedAndClosesItsDialogWhenTheScanFails() {
        shadowOf(app()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothListActivity scanList = Robolectric.buildActivity(BluetoothListActivity.class).setup().get();
        // While permissions are denied, setup registers no scan.
        assertTrue(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        PermissionsWebTest.answer(scanList, true);
        // Granting must register exactly one scan and show the searching dialog. The callback is
        // kept in a copied list so onScanFailed can still be called on it below.
        List<ScanCallback> scans = new ArrayList<>(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks());
        assertEquals(1, scans.size());
        Dialog searching = ShadowDialog.getLatestDialog();
        assertTrue(searching.isShowing());
        // A scan failure must dismiss the dialog; idle lets the main looper finish before the
        // check.
        scans.get(0).onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
        idle();
        assertFalse(searching.isShowing());
    }

    @Test
    public void scanListClosedRightAfterBluetoothTurnsOnStaysClosed() {
        // A STATE_ON broadcast reaches the open screen, which is then destroyed at once.
        ActivityController<BluetoothListActivity> scanList = Robolectric.buildActivity(BluetoothListActivity.class).setup();
        app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle();
        // Nothing is asserted. The test fails only if work the broadcast scheduled throws when it
        // runs in the next 500 ms against the destroyed screen.
        scanList.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void savedBoxConnectsFromSavedDevicesAndIsDeleted() {
        becomeMember(loginAs("13922000002"));
        connectFromScanList(openScanList());
        // The same box is connected twice from the scan list, and the database must still hold
        // only one record for its address.
        connectFromScanList(openScanList());
        assertEquals(1, DeviceDBManager.getAllBluetoothDeviceModel().size());
        // Cleared so that the 1 checked below comes from the saved box's type.
        Constants.SELECT_DEVICE = 0;

        SaveBluetoothActivity saved = Robolectric.buildActivity(SaveBluetoothActivity.class).setup().get();
        View row = DevicesTest.row(saved.findViewById(R.id.recyclerview), 0);
        assertEquals(BOX, ((TextView) row.findViewById(R.id.txt_device_id)).getText().toString());
        // Tapping the device image reconnects to the saved address. The box answers the newest
        // GATT on that device, the third of this test.
        row.findViewById(R.id.txt_device_image).performClick();
        boxAnswers(adapter().getRemoteDevice(BOX), true);
        assertEquals(1, Constants.SELECT_DEVICE);
        assertEquals(OtherRemoteControllActivity.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());

        // A fresh screen reloads the saved list. Its delete removes both the row and the database
        // record.
        saved = Robolectric.buildActivity(SaveBluetoothActivity.class).setup().get();
        DevicesTest.row(saved.findViewById(R.id.recyclerview), 0).findViewById(R.id.delete_layout).performClick();
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) saved.findViewById(R.id.recyclerview)).getAdapter()).getItems().isEmpty());
        assertNull(DeviceDBManager.getBluetoothDeviceByAddress(BOX));
    }

    /** Settings › IR mode: the external emitter chosen and its hint confirmed, which starts the box link. */
    static InfraredActivity chooseExternalEmitter() {
        // Choosing the external emitter and confirming the hint dialog starts the box link, so a
        // scan is running when this returns.
        InfraredActivity mode = Robolectric.buildActivity(InfraredActivity.class).setup().get();
        mode.findViewById(R.id.btn_extp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_know).performClick();
        return mode;
    }

    @Test
    public void externalBoxLinksAndReceivesTheCompressedKeyCode() throws Exception {
        becomeMember(loginAs("13922000003"));
        // The main screen is built first because the My devices list used below is opened from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Remote tv = DevicesTest.saveRemote("1-4-1");
        InfraredActivity mode = chooseExternalEmitter();
        // The box is found by the scan that the mode choice started and linked with FFE1.
        // BluetoothData then reports 5, and the mode button shows the connected label.
        BluetoothGatt gatt = boxAnswers(boxInRange(), true);
        assertEquals(5, BluetoothData.INSTANCE.getSPermission());
        assertEquals("外置红外设备（已连接）", ((TextView) mode.findViewById(R.id.btn_extp)).getText().toString());

        DevicesTest.row(DevicesTest.openMyDevices(main), 0).findViewById(R.id.drag_item).performClick();
        OtherRemoteControllActivity remote = Robolectric.buildActivity(OtherRemoteControllActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The key view is found by its tag, which is the key name that RemoteUtils.getKeyName
        // returns below.
        remote.getWindow().getDecorView().findViewWithTag("电源").performClick();
        // 400 ms of looper time lets the frame be written before the written bytes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        Key power = null;
        for (Key k : tv.getKeys()) if ("电源".equals(RemoteUtils.getKeyName(k))) power = k;
        // The expected payload is rebuilt from the IR library for the power key, and only the last
        // fetched frame is compared.
        List<Infrared> frames = new InfraredFetcher(remote).fetchInfrareds(tv, power);
        Infrared last = frames.get(frames.size() - 1);
        StringBuilder hex = new StringBuilder();
        // IrDnaSdkHelper turns the frame into pulse values, and each is written as six uppercase
        // hex digits, so a pulse of 560 becomes 000230.
        for (int pulse : IrDnaSdkHelper.getIrCode(last.getFreq(), last.getData())) hex.append(String.format("%06X", pulse));
        // The box must receive that hex text as raw deflate; the newest write on the GATT is
        // inflated and compared.
        assertEquals(hex.toString(), inflate(shadowOf(gatt).getLatestWrittenBytes()));
    }

    static String inflate(byte[] raw) throws Exception {
        // true selects raw deflate with no zlib header or checksum.
        Inflater inflater = new Inflater(true);
        inflater.setInput(raw);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Inflates in 4 KB chunks until the stream ends. A zero-byte read that still needs input
        // means the data is truncated, and breaking there avoids looping forever.
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && inflater.needsInput()) break;
            out.write(buf, 0, n);
        }
        // The inflated bytes are decoded as UTF-8, which covers the ASCII hex payload.
        return out.toString(StandardCharsets.UTF_8.name());
    }

    @Test
    public void boxWithoutFfe1IsRefusedAsUnsupported() {
        becomeMember(loginAs("13922000004"));
        Robolectric.buildActivity(MainActivity.class).setup();
        InfraredActivity mode = chooseExternalEmitter();
        boxAnswers(boxInRange(), false);
        // Without FFE1 the link reports 6, leaves no characteristic to write to, and labels the
        // mode unavailable.
        assertEquals(6, BluetoothData.INSTANCE.getSPermission());
        assertNull(BluetoothData.INSTANCE.getCharacteristic());
        assertEquals("外置红外设备（不可用）", ((TextView) mode.findViewById(R.id.btn_extp)).getText().toString());
    }

    @Test
    public void boxDroppingTheLinkIsReportedAndLookedForAgain() {
        becomeMember(loginAs("13922000007"));
        Robolectric.buildActivity(MainActivity.class).setup();
        InfraredActivity mode = chooseExternalEmitter();
        BluetoothDevice box = boxInRange();
        BluetoothGatt gatt = boxAnswers(box, true);
        // Once the box is linked, no scan is registered.
        assertTrue(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        // Dropping the link must set 4, clear the characteristic, show the not-connected label and
        // register a new scan so the box is looked for again.
        shadowOf(gatt).notifyDisconnection(box.getAddress());
        idle();
        assertEquals(4, BluetoothData.INSTANCE.getSPermission());
        assertNull(BluetoothData.INSTANCE.getCharacteristic());
        assertEquals("外置红外设备（未连接）", ((TextView) mode.findViewById(R.id.btn_extp)).getText().toString());
        assertFalse(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void bluetoothOffShowsThePromptThatAsksToTurnItOn() {
        // Bluetooth is off before the main screen starts, with the IR mode preference saved as 1.
        // Startup must show the prompt, and its button requests the system enable screen.
        shadowOf(adapter()).setEnabled(false);
        becomeMember(loginAs("13922000005"));
        SharedPrefUtils.saveInfrared(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(((TextView) prompt.findViewById(R.id.cont_content)).getText().toString().contains("请先打开蓝牙"));
        prompt.findViewById(R.id.btn_know).performClick();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }
}
