/*
 * Holds an update check's version name and integer code; the name is stored in versionName but
 * accessed through getVersion and setVersion.
 */
package com.lordeRel.XXSuperRemote.entity;

/**
 * 检查版本升级时获取的数据
 */

public class VersionEntity {

    private String versionName;
    private int    versionCode;

    public String getVersion() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersion(String version) {
        this.versionName = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
