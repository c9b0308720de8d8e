package com.lordeRel.XXSuperRemote.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * @description: 温度/亮度调节条
 * The air-conditioner and lamp screens use it as a plain SeekBar: they set the listener and the
 * progress, and read the value in the listener. It adds no behaviour of its own.
 */
public class ProgressSeekBar extends SeekBar {

    public ProgressSeekBar(Context context) {
        super(context);
    }

    public ProgressSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
