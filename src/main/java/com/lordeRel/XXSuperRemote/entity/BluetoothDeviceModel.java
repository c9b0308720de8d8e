/*
 * Holds one stored Bluetooth device row: an auto-increment id, address, name, bond state, type,
 * waretype, uuid and last-seen time. BluetoothDeviceModel_Table reads and writes these fields
 * through the getters and setters. The Remote reference is kept on the instance only and has no
 * column.
 */
package com.lordeRel.XXSuperRemote.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.tiqiaa.remote.entity.Remote;

public class BluetoothDeviceModel extends BaseModel {

    /**
     * Starts at 0 and only becomes positive when an insert writes the generated key back through
     * setId; exists() treats 0 as "not stored yet".
     */
    private long id;

    private String address;

    private String name;

    private int bondState; // 配对状态 (bond state)

    private int type; // 设备类型 (device type)

    private String waretype;

    private String uuid;


    private long lastSeen; // 自定义字段，用于记录最后一次扫描到的时间

    /**
     * Used by the adapter's newInstance() before loadFromCursor fills the fields.
     */
    public BluetoothDeviceModel() {
    }
    /**
     * Absent from the adapter's column list, so it is never saved or reloaded; a model read from
     * the database has it null.
     */
    Remote mItem;


    /**
     * Leaves bondState and lastSeen at 0, uuid null and id 0, so saving it inserts a new row.
     */
    public BluetoothDeviceModel(Remote mItem ,String waretype,String address, String name, int type) {
        this.mItem = mItem;
        this.waretype = waretype;
        this.address = address;
        this.name = name;
        this.type = type;
    }
    /**
     * Leaves the Remote reference null and id 0.
     */
    public BluetoothDeviceModel(String waretype,String address, String name, int bondState, int type, String uuid,long lastSeen) {
        this.address = address;
        this.name = name;
        this.bondState = bondState;
        this.type = type;
        this.waretype = waretype;
        this.uuid = uuid;
        this.lastSeen = lastSeen;
    }

    public String getAddress() {
        return address;
    }

    public int getBondState() {
        return bondState;
    }

    public long getId() {
        return id;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public String getName() {
        return name;
    }

    public Remote getRemote() {
        return mItem;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWaretype() {
        return waretype;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBondState(int bondState) {
        this.bondState = bondState;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemote(Remote mItem) {
        this.mItem = mItem;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWaretype(String waretype) {
        this.waretype = waretype;
    }
}
