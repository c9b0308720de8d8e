/*
 * Holds a pair of strings, an infrared name and its code, with getters, setters and two
 * constructors; nothing here stores it.
 */
package com.lordeRel.XXSuperRemote.entity;

public class BluetoothEntity {
    private String infraredName;

    private String infraredCode;

    public String getInfraredCode() {
        return infraredCode;
    }

    public String getInfraredName() {
        return infraredName;
    }

    public void setInfraredCode(String infraredCode) {
        this.infraredCode = infraredCode;
    }

    public void setInfraredName(String infraredName) {
        this.infraredName = infraredName;
    }

    public BluetoothEntity(String infraredName,String infraredCode) {
        this.infraredName = infraredName;
        this.infraredCode = infraredCode;

    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public BluetoothEntity() {
    }
}
