package com.lordeRel.XXSuperRemote.utils;

import android.content.Context;

/**
 * Vertical list manager for lists that are not nested-scrolled.
 */
public class WrapContentManager extends WrapContentLinearLayoutManager {

    public WrapContentManager(Context context) {
        super(context);
    }
}
