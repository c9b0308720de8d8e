/*
 * Decides between an app market and a browser. hasAppStore asks the package manager whether any
 * activity resolves a market details link for this package. setIntentWebView uses that answer to
 * choose a market search or the given url, and it reports any failure to start the activity with a
 * toast.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 应用市场跳转
 */
public class AppStoreUtils {

    /**
     * True when some installed app handles market:// links.
     */
    public static boolean hasAppStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // The list holds every matching activity; an empty list means no market app was found.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * 有应用市场时按应用名搜索，否则用浏览器打开 url。
     */
    public static void setIntentWebView(Context context, String url, String name) {
        try {
            Uri uri;
            if (hasAppStore(context)) {
                uri = Uri.parse("market://search?q=" + name);
            } else {
                uri = Uri.parse(url);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets a non-activity context, such as the application, start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LinkUtils.showToast(context, "无法打开应用市场");
        }
    }
}
