package com.lordeRel.XXSuperRemote.utils;

import android.content.Context;
import android.widget.Toast;

public class LinkUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
