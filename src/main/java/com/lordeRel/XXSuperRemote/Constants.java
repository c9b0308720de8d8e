package com.lordeRel.XXSuperRemote;

import android.bluetooth.BluetoothDevice;

import com.lordeRel.XXSuperRemote.entity.CodingEntity;

/**
 * Choices handed from one screen to the next: how the remote is reached ("infrared",
 * "bluetooth" or a type number), the appliance type, and the chosen device or coding row.
 */
public class Constants {
    public static String SELECT_TYPE = "infrared";
    public static int SELECT_DEVICE;
    public static BluetoothDevice bluetoothDevice;
    public static CodingEntity codingEntity;
}
