// Replacement for FastBle's com.clj.fastble.callback.BleScanAndConnectCallback (library not served):
// scan events plus the connection events of the first device found.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

public abstract class BleScanAndConnectCallback extends BleGattCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    /** The first device that matched the rule, or null when none was found. */
    public abstract void onScanFinished(BleDevice scanResult);
}
