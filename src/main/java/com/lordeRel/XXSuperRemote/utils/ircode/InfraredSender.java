/*
 * Turns a remote and key into infrared transmissions: a fetcher returns the Infrared entries for
 * the key, IrDnaSdkHelper.getIrCode converts each entry's frequency and data into an int pattern,
 * and InfraredDevice transmits it. send creates a new InfraredFetcher per call and uses
 * fetchInfrareds, while sendAirTest reuses mFetcher with fetchTestInfrareds. Entries are sent in
 * order on the calling thread with a 50 ms pause after each, so both calls block.
 */
package com.lordeRel.XXSuperRemote.utils.ircode;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tiqiaa.ircode.IInfraredFetcher;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.irdnasdk.IrDnaSdkHelper;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;

import java.util.Arrays;
import java.util.List;

public class InfraredSender implements IInfraredSender {

    /**
     * Built once in the constructor; only sendAirTest uses it.
     */
    IInfraredFetcher mFetcher;

    IInfraredDevice mDevice;

    Context ct;

    public InfraredSender(Context ct) {
        mFetcher = new InfraredFetcher(ct);
        mDevice = new InfraredDevice();
        this.ct = ct;
    }

    @Override
    public void send(Remote remote, Key key) {
        if (remote == null) {
            Log.w(TAG, "###..解析出的红外数据..data = 空remote");
            return;
        }

        if (key == null) {
            Log.w(TAG, "###..解析出的红外数据..data = 空key");
            return;
        }

        //初始化红外数据仓库
        IInfraredFetcher infraredFetcher = new InfraredFetcher(ct);
        // A null list sends nothing; null entries or entries without data are skipped.
        List<Infrared> sends = infraredFetcher.fetchInfrareds(remote, key);


        if (sends != null) {
            for (Infrared ir : sends) {
                if (ir == null || ir.getData() == null) continue;

                int frequency = ir.getFreq();
                Log.w(TAG, "###..红外数据..data = " + Arrays.toString(ir.getData()));
                Log.w(TAG, "###..红外数据..freq = " + frequency);
                int[] result = IrDnaSdkHelper.getIrCode(ir.getFreq(), ir.getData());
                Log.w(TAG, "send....###..解析出的红外数据..data = " + Arrays.toString(result));
                if (result != null) {
                    mDevice.sendIr(frequency, result);
                    try {
                        // Spaces consecutive frames 50 ms apart; an interrupt only prints a stack
                        // trace, and the loop carries on with the thread's interrupt flag already
                        // cleared.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void sendAirTest(Remote remote, Key key) {
        // Unlike send, a remote with a null id is also rejected, and these checks return without
        // logging.
        if (remote == null || remote.getId() == null)
            return;

        if (key == null)
            return;

        List<Infrared> sends = mFetcher.fetchTestInfrareds(remote, key);

        if (sends != null) {
            for (Infrared ir : sends) {
                if (ir == null || ir.getData() == null) continue;

                int frequency = ir.getFreq();

                int[] result = IrDnaSdkHelper.getIrCode(ir.getFreq(), ir.getData());
                Log.w(TAG, "send....###..解析出的红外数据..data = " + JSON.toJSONString(result));
                if (result != null) {
                    mDevice.sendIr(frequency, result);
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
