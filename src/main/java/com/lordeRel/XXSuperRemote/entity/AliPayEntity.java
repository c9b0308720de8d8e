package com.lordeRel.XXSuperRemote.entity;

public class AliPayEntity {
    /**
     * Nothing in this class assigns url; same-package code or reflection must set it.
     */
    String url;

    public String getUrl() {
        return url;
    }
}
