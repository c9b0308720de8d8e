// Replacement for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a plain stand-in,
// ads are not rebuilt and no ad is ever served. See TTAdSdk for how requests answer.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }

    public String getMsg() { return msg; }
}
