// Replacement for FastBle's com.clj.fastble.scan.BleScanRuleConfig (library not served):
// scan rule (service UUID filter, timeout, autoConnect flag for connectGatt).
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {
    private UUID[] serviceUuids;
    private boolean autoConnect;
    private long scanTimeOut = 10000;

    public UUID[] getServiceUuids() { return serviceUuids; }

    public boolean isAutoConnect() { return autoConnect; }

    /** Milliseconds; 0 or less scans until a device is found or the scan is cancelled. */
    public long getScanTimeOut() { return scanTimeOut; }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) { config.serviceUuids = uuids; return this; }

        public Builder setAutoConnect(boolean autoConnect) { config.autoConnect = autoConnect; return this; }

        public Builder setScanTimeOut(long timeOut) { config.scanTimeOut = timeOut; return this; }

        public BleScanRuleConfig build() { return config; }
    }
}
