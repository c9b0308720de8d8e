// Stand-in for the analytics SDK's UMConfigure (com.umeng.umsdk:common): the served jar does not pass
// the JVM's bytecode verifier, so it cannot load under Robolectric. Analytics are not rebuilt: init
// records nothing and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
