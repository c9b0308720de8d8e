package com.lordeRel.XXSuperRemote.utils;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.R;

/**
 * 按键音效：音效开关（SharedPrefUtils.getYinXiao）打开时播放 R.raw.click。
 */
public class ClickEffectUtil {
    private static ClickEffectUtil instance;
    private final SoundPool soundPool;
    private final int clickId;

    private ClickEffectUtil() {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .build())
                .build();
        clickId = soundPool.load(MyApplication.getInstance(), R.raw.click, 1);
    }

    public static ClickEffectUtil getInstance() {
        if (instance == null) {
            instance = new ClickEffectUtil();
        }
        return instance;
    }

    public void playClickEffect() {
        if (SharedPrefUtils.getYinXiao()) {
            soundPool.play(clickId, 1f, 1f, 1, 0, 1f);
        }
    }
}
