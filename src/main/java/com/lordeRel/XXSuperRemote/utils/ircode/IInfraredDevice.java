package com.lordeRel.XXSuperRemote.utils.ircode;

/**
 * Single-method emitter interface. InfraredSender calls it once per decoded code.
 */
public interface IInfraredDevice {
    static final String TAG = "IInfraredDevice";

    /**
     * 发送红外信号
     * @param freq 红外发射频率
     * @param sends 红外数据
     */
    void sendIr(int freq, int[] sends);
}
