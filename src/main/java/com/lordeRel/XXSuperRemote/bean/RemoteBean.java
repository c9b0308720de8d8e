package com.lordeRel.XXSuperRemote.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row for RemoteBean_Table, where vid is the autoincrement primary key. Also the server's answer to
 * RemoteControlGet/RemoteControlSave (filled by Gson).
 */
public class RemoteBean extends BaseModel {

    /**
     * Null means not yet stored; after an insert the generated id is written back here.
     */
    private Long vid;

    private String id; // 遥控器id (remote id)

    private int type;

    private int facilitytype;

    private String name;

    /**
     * The compressed Base64 remote JSON, split in four parts that are joined in order 1 to 4.
     */
    private String param1;

    private String param2;

    private String param3;

    private String param4;

    public RemoteBean() {
    }

    public Long getVid() {
        return vid;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getFacilitytype() {
        return facilitytype;
    }

    public String getName() {
        return name;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }

    public String getParam4() {
        return param4;
    }

    public void setVid(Long vid) {
        this.vid = vid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFacilitytype(int facilitytype) {
        this.facilitytype = facilitytype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }
}
