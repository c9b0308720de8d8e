package com.lordeRel.XXSuperRemote.utils.ircode;

import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;

/**
 * sendAirTest uses the fetcher's test data. Its implementation also needs a non-null remote id.
 */
public interface IInfraredSender {
    static final String TAG = "IInfraredSender";

    /**
     * 根据遥控器对象发送红外信号
     *
     * @param remote 遥控器对象
     * @param key    按键对象
     */
    public void send(Remote remote, Key key);

    /**
     * 发送测试用的红外信号
     *
     * @param remote 遥控器对象
     * @param key    按键对象
     */
    public void sendAirTest(Remote remote, Key key);
}
