// Replacement for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a plain stand-in,
// ads are not rebuilt and no ad is ever served. See TTAdSdk for how requests answer.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
