/*
 * Holds one coding entry: an id, a device name, its coding string, a type and a waretype. It
 * extends DBFlow's BaseModel, so DeviceDBManager saves, deletes and lists it directly through the
 * model. The two-argument constructor sets only the name and coding and leaves the rest at their
 * defaults.
 */
package com.lordeRel.XXSuperRemote.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CodingEntity  extends BaseModel {

    /**
     * Stays 0 unless set, either through setId or by whatever loads the row.
     */
    private long id;

    private String device_name;

    private String device_coding;

    private int type;

    private String waretype;


    public String getDevice_coding() {
        return device_coding;
    }

    public String getDevice_name() {
        return device_name;
    }

    public long getId() {
        return id;
    }

    /**
     * The stored int is widened to long on return, though setType accepts only an int.
     */
    public long getType() {
        return type;
    }

    public String getWaretype() {
        return waretype;
    }

    public void setDevice_coding(String device_coding) {
        this.device_coding = device_coding;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWaretype(String waretype) {
        this.waretype = waretype;
    }

    /**
     * Leaves id and type at 0 and waretype null.
     */
    public CodingEntity(String device_name, String device_coding) {
        this.device_name = device_name;
        this.device_coding = device_coding;
    }

    public CodingEntity() {
    }
}
