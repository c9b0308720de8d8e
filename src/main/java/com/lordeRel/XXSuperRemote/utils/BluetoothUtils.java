/*
 * Works with the default Bluetooth adapter for one caller: a timed BLE scan, a single GATT
 * connection and a listener for the adapter turning on or off, each reported through its own
 * interface. startScan clears the device list, starts the scanner and posts mStopScanRunnable on a
 * main-looper handler. stopScan runs from that timer, from a caller or from close; it cancels the
 * timer and passes a copy of the list to onScanStopped. close is the only place that unregisters
 * the state receiver and releases the connection, so callers must call it when they are done.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 蓝牙(BLE)扫描与连接工具
 * Scans with the BLE scanner for a given time, then stops by itself and reports the devices found;
 * connects over GATT and reports the connection state. Connection states arrive on a binder
 * thread, so listeners must switch to the UI thread themselves.
 */
@SuppressLint("MissingPermission")
public class BluetoothUtils {

    public interface OnScanResultListener {
        void onScanStarted();

        void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanStopped(List<BluetoothDevice> deviceList);

        void onScanFailed(int errorCode);
    }

    public interface OnConnectionStateChangedListener {
        /**
         * newState is a BluetoothProfile.STATE_* value, or -1 when the connection attempt failed.
         */
        void onConnectionStateChanged(int newState);
    }

    public interface OnBluetoothStateChangedListener {
        void onBluetoothStateChanged();
    }

    private final Context mContext;
    /**
     * Null when there is no Bluetooth hardware or service. isBluetoothEnabled then returns false,
     * and that check guards every other use of the adapter.
     */
    private final BluetoothAdapter mBluetoothAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the devices seen in the current scan, each only once, and is cleared at each
     * startScan.
     */
    private final List<BluetoothDevice> mDeviceList = new ArrayList<>();
    /**
     * True from startScan until stopScan or onScanFailed. It blocks a second scan and stops
     * stopScan from reporting twice.
     */
    private boolean mScanning;
    private boolean mFilterDuplicates;
    private BluetoothGatt mBluetoothGatt;
    private BroadcastReceiver mStateReceiver;

    private OnScanResultListener mOnScanResultListener;
    private OnConnectionStateChangedListener mOnConnectionStateChangedListener;
    private OnBluetoothStateChangedListener mOnBluetoothStateChangedListener;

    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the stop that was posted.
     */
    private final Runnable mStopScanRunnable = this::stopScan;

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            // With filtering, a repeated device is dropped before it is reported. Without
            // filtering, every result is reported with its current RSSI, but the list still holds
            // each device once. Example: results for A, B, A give three onDeviceFound calls
            // unfiltered and two filtered, and onScanStopped receives [A, B] either way.
            if (mFilterDuplicates && mDeviceList.contains(device)) {
                return;
            }
            if (!mDeviceList.contains(device)) {
                mDeviceList.add(device);
            }
            if (mOnScanResultListener != null) {
                // The scan record may be null, and then the listener gets null bytes.
                byte[] scanRecord = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                mOnScanResultListener.onDeviceFound(device, result.getRssi(), scanRecord);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A failed scan needs no stop, so the timer is cancelled and the caller gets
            // onScanFailed but never onScanStopped.
            mScanning = false;
            mHandler.removeCallbacks(mStopScanRunnable);
            if (mOnScanResultListener != null) {
                mOnScanResultListener.onScanFailed(errorCode);
            }
        }
    };

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (mOnConnectionStateChangedListener != null) {
                mOnConnectionStateChangedListener.onConnectionStateChanged(
                        status == BluetoothGatt.GATT_SUCCESS ? newState : -1);
            }
        }
    };

    public BluetoothUtils(Context context) {
        this.mContext = context;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A missing system service leaves the adapter null, the same as having no Bluetooth
        // hardware.
        this.mBluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    public void setOnScanResultListener(OnScanResultListener listener) {
        this.mOnScanResultListener = listener;
    }

    public void setOnConnectionStateChangedListener(OnConnectionStateChangedListener listener) {
        this.mOnConnectionStateChangedListener = listener;
    }

    /**
     * Registers for BluetoothAdapter.ACTION_STATE_CHANGED; close() unregisters.
     */
    public void setOnBluetoothStateChangedListener(OnBluetoothStateChangedListener listener) {
        this.mOnBluetoothStateChangedListener = listener;
        // The receiver is registered only on the first call; later calls just replace the listener
        // it forwards to.
        if (mStateReceiver == null) {
            mStateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Each ACTION_STATE_CHANGED broadcast triggers the callback, including the
                    // turning-on and turning-off steps, so the listener has to read the adapter
                    // state itself.
                    if (mOnBluetoothStateChangedListener != null) {
                        mOnBluetoothStateChangedListener.onBluetoothStateChanged();
                    }
                }
            };
            mContext.registerReceiver(mStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    private static String[] requiredPermissions() {
        // From Android 12, scanning and connecting need the two runtime Bluetooth permissions;
        // earlier versions need fine location for BLE scans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public boolean checkBluetoothPermissions() {
        for (String permission : requiredPermissions()) {
            // Returns false at the first permission that is not granted, so true means every
            // permission is held.
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result arrives in the activity's onRequestPermissionsResult with requestCode.
     */
    public void requestBluetoothPermissions(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, requiredPermissions(), requestCode);
    }

    public boolean isBluetoothEnabled() {
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    public Intent getEnableBluetoothIntent() {
        // Starting this intent asks the user to turn Bluetooth on.
        return new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    }

    /**
     * Scans for scanDuration ms, then stops and calls onScanStopped with every device seen.
     * With filterDuplicates a device is reported to onDeviceFound only the first time. filters
     * may be null to scan for every device. Does nothing while a scan is running.
     */
    public void startScan(long scanDuration, boolean filterDuplicates, List<ScanFilter> filters) {
        if (mScanning) {
            return;
        }
        // A disabled adapter and a null scanner both end in onScanFailed with
        // SCAN_FAILED_INTERNAL_ERROR; neither onScanStarted nor onScanStopped follows.
        BluetoothLeScanner scanner = isBluetoothEnabled() ? mBluetoothAdapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            if (mOnScanResultListener != null) {
                mOnScanResultListener.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            }
            return;
        }
        mFilterDuplicates = filterDuplicates;
        // The list is reset only here, so onScanStopped reports just the latest scan.
        mDeviceList.clear();
        mScanning = true;
        // These are default settings; null filters scan for every device.
        scanner.startScan(filters, new ScanSettings.Builder().build(), mScanCallback);
        if (mOnScanResultListener != null) {
            mOnScanResultListener.onScanStarted();
        }
        // The stop is posted after onScanStarted; a scanDuration of 0 stops the scan on the next
        // turn of the main loop.
        mHandler.postDelayed(mStopScanRunnable, scanDuration);
    }

    public void stopScan() {
        // The timer is cancelled even when no scan runs, so no stray stop is left pending.
        mHandler.removeCallbacks(mStopScanRunnable);
        if (!mScanning) {
            return;
        }
        mScanning = false;
        // If Bluetooth was turned off during the scan, the scanner call is skipped, but the
        // listener is still told that the scan stopped.
        BluetoothLeScanner scanner = isBluetoothEnabled() ? mBluetoothAdapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            scanner.stopScan(mScanCallback);
        }
        if (mOnScanResultListener != null) {
            // A copy is passed, so clearing mDeviceList at the next startScan does not change the
            // list the listener holds.
            mOnScanResultListener.onScanStopped(new ArrayList<>(mDeviceList));
        }
    }

    /**
     * Closes any earlier connection, then connects over GATT; the outcome comes through the
     * connection state listener. A null device reports a failed attempt.
     */
    public void connect(BluetoothDevice device, boolean autoConnect) {
        if (mBluetoothGatt != null) {
            // Only one GATT client is kept, and the previous one is released before any new
            // attempt, including one with a null device.
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        if (device == null) {
            if (mOnConnectionStateChangedListener != null) {
                mOnConnectionStateChangedListener.onConnectionStateChanged(-1);
            }
            return;
        }
        // connectGatt returns at once, and states arrive later through mGattCallback. With
        // autoConnect set to true, the system connects when the device comes in range instead of
        // failing after a timeout.
        mBluetoothGatt = device.connectGatt(mContext, autoConnect, mGattCallback);
    }

    /**
     * Stops a running scan, unregisters the state receiver and closes the GATT connection.
     */
    public void close() {
        // If a scan is running, stopScan reports onScanStopped, so the listener may be called
        // during close.
        stopScan();
        if (mStateReceiver != null) {
            mContext.unregisterReceiver(mStateReceiver);
            mStateReceiver = null;
        }
        if (mBluetoothGatt != null) {
            // disconnect ends the link and close then releases the client, so this object cannot
            // reconnect until connect is called again.
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }
}
