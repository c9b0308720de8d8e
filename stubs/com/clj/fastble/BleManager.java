// Replacement for FastBle's com.clj.fastble.BleManager (library not served), built on the public
// android.bluetooth API: adapter from BluetoothManager, BluetoothLeScanner scan filtered by the rule's
// service UUIDs, connectGatt + discoverServices for the first device found, characteristic writes,
// disconnect/close. Every callback reaches the app on the main thread (posted to a main Handler);
// destroy() drops callbacks still pending. The split flag of write() is not supported (one write).
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean log;
    private Scan scan;

    public static BleManager getInstance() { return INSTANCE; }

    public void init(Application app) {
        context = app;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    public BleManager enableLog(boolean enable) { log = enable; return this; }

    public void initScanRule(BleScanRuleConfig config) { scanRule = config; }

    public boolean isSupportBle() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() { return bluetoothAdapter != null && bluetoothAdapter.isEnabled(); }

    public BluetoothAdapter getBluetoothAdapter() { return bluetoothAdapter; }

    /** Scans by the rule; the first device found stops the scan and is connected. */
    public void scanAndConnect(final BleScanAndConnectCallback callback) {
        BluetoothLeScanner scanner = isBlueEnable() ? bluetoothAdapter.getBluetoothLeScanner() : null;
        if (scanner == null || scan != null) {
            log("scan not started: bluetooth off or a scan is running");
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        if (scanRule.getServiceUuids() != null) {
            for (UUID uuid : scanRule.getServiceUuids()) {
                if (uuid != null) filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
            }
        }
        scan = new Scan(scanner, callback);
        scanner.startScan(filters, new ScanSettings.Builder().build(), scan);
        main.post(() -> callback.onScanStarted(true));
        if (scanRule.getScanTimeOut() > 0) main.postDelayed(scan.timeout, scanRule.getScanTimeOut());
    }

    public void cancelScan() {
        if (scan != null) scan.finish(null);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split,
                      BleWriteCallback callback) {
        Connection c = bleDevice == null ? null : connections.get(bleDevice.getMac());
        if (data == null) {
            writeFailed(callback, "data is Null!");
            return;
        }
        if (c == null || !c.connected) {
            writeFailed(callback, "This device not connect!");
            return;
        }
        BluetoothGattService service = c.gatt.getService(UUID.fromString(uuidService));
        BluetoothGattCharacteristic ch = service == null ? null : service.getCharacteristic(UUID.fromString(uuidWrite));
        if (ch == null || (ch.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            writeFailed(callback, "this characteristic not support write!");
            return;
        }
        BleWriteCallback previous = c.writeCallback;
        byte[] previousData = c.writeData;
        c.writeCallback = callback;
        c.writeData = data;
        ch.setValue(data);
        if (!c.gatt.writeCharacteristic(ch)) {
            c.writeCallback = previous;
            c.writeData = previousData;
            writeFailed(callback, "gatt writeCharacteristic fail");
        }
    }

    /** Active disconnect; onDisConnected(true, ...) follows when the link reports it is down. */
    public void disconnect(BleDevice bleDevice) {
        Connection c = bleDevice == null ? null : connections.get(bleDevice.getMac());
        if (c != null) c.disconnect();
    }

    public void disconnectAllDevice() {
        for (Connection c : new ArrayList<>(connections.values())) c.disconnect();
    }

    /** Stops scanning, closes every GATT and drops every callback not yet delivered. */
    public void destroy() {
        if (scan != null) scan.stop();
        for (Connection c : new ArrayList<>(connections.values())) c.close();
        connections.clear();
        main.removeCallbacksAndMessages(null);
    }

    private void connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        Connection c = new Connection(bleDevice, callback);
        BluetoothGatt gatt = bleDevice.getDevice().connectGatt(context, scanRule.isAutoConnect(), c,
                BluetoothDevice.TRANSPORT_LE);
        if (gatt == null) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER,
                    "GATT connect exception occurred!"));
            return;
        }
        c.gatt = gatt;
        connections.put(bleDevice.getMac(), c);
    }

    private void writeFailed(BleWriteCallback callback, String message) {
        log(message);
        if (callback != null) callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, message));
    }

    private void log(String message) {
        if (log) Log.i("FastBle", message);
    }

    private class Scan extends ScanCallback {
        final BluetoothLeScanner scanner;
        final BleScanAndConnectCallback callback;
        final Runnable timeout = () -> finish(null);

        Scan(BluetoothLeScanner scanner, BleScanAndConnectCallback callback) {
            this.scanner = scanner;
            this.callback = callback;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (scan != this || result.getDevice() == null) return;
            BleDevice device = new BleDevice(result.getDevice(), result.getRssi(),
                    result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
            main.post(() -> callback.onScanning(device));
            finish(device);
        }

        @Override
        public void onScanFailed(int errorCode) {
            log("scan failed " + errorCode);
            if (scan == this) finish(null);
        }

        void stop() {
            main.removeCallbacks(timeout);
            scan = null;
            try {
                scanner.stopScan(this);
            } catch (RuntimeException e) {
                log("stopScan: " + e);
            }
        }

        void finish(BleDevice device) {
            stop();
            main.post(() -> {
                callback.onScanFinished(device);
                if (device != null) connect(device, callback);
            });
        }
    }

    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        boolean connected, activeDisconnect, closed;
        BleWriteCallback writeCallback;
        byte[] writeData;

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void disconnect() {
            activeDisconnect = true;
            gatt.disconnect();
        }

        void close() {
            closed = true;
            connections.remove(device.getMac());
            gatt.close();
        }

        private void fail(String message) {
            close();
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_GATT, message));
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (closed) return;
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if (!g.discoverServices()) fail("GATT discover services exception occurred!");
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (!connected) {
                        fail("Gatt Exception Occurred! status " + status);
                        return;
                    }
                    connected = false;
                    close();
                    callback.onDisConnected(activeDisconnect, device, g, status);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (closed) return;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    g.disconnect();
                    fail("GATT discover services failed, status " + status);
                    return;
                }
                connected = true;
                callback.onConnectSuccess(device, g, status);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            main.post(() -> {
                BleWriteCallback cb = writeCallback;
                writeCallback = null;
                if (cb == null) return;
                // current and total are always 1 here because data goes out in one write. FastBle,
                // with split set, sends packets of 20 bytes by default and reports each one with
                // its index and the packet count.
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onWriteSuccess(1, 1, writeData);
                else cb.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write failed, status " + status));
            });
        }
    }
}
