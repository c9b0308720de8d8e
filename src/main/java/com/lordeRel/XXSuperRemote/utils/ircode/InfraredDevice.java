/*
 * Sends a raw infrared pattern through Android's consumer IR service: on every call sendIr fetches
 * ConsumerIrManager from the application context and transmits only when the device reports an
 * emitter, otherwise it logs an error and returns.
 */
package com.lordeRel.XXSuperRemote.utils.ircode;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.util.Log;

import com.lordeRel.XXSuperRemote.MyApplication;

import java.util.Arrays;

public class InfraredDevice implements IInfraredDevice {

    /**
     * 发送红外信号
     *
     * @param freq 红外发送频率
     * @param data 红外数据
     */
    @Override
    public void sendIr(int freq, int[] data) {
        Log.w(TAG, "sendIr..........####......发送底层到红外data = " + Arrays.toString(data));
        Log.i(TAG, "sendIr..........####......freq = " + freq + " , data.length = " + (data == null ? -1 : data.length));

        // 获取ConsumerIrManager 实例
        ConsumerIrManager manager = (ConsumerIrManager) MyApplication.getContext().getSystemService(Context.CONSUMER_IR_SERVICE);

        // 判断红外设备可用（无红外服务时为null）
        if (manager != null && manager.hasIrEmitter()) {
            // The pattern goes out unchanged, read as alternating on and off durations in
            // microseconds at carrier frequency freq in hertz.
            manager.transmit(freq, data);
        } else {
            Log.e(TAG, "no ir emitter found!");
        }
    }
}
