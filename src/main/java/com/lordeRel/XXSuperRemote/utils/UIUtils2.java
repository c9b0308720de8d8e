package com.lordeRel.XXSuperRemote.utils;

import android.content.Context;

public class UIUtils2 {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
