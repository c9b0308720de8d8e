/*
 * Holds the user record returned when fetching user info, as nineteen private fields with a getter
 * and setter for each. The fields mirror LoginUserEntity and add is_receive_welfare. Only getUcid
 * alters a value on the way out: it turns a null or empty ucid into an empty string. The class is
 * Serializable, so instances can be written with Java serialization.
 */
package com.lordeRel.XXSuperRemote.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 获取用户信息时返回的用户对象
 */

public class UserInfoEntity implements Serializable {
    /**
     * Serialization only succeeds if the value stored here is itself serializable; otherwise
     * writing the object throws NotSerializableException.
     */
    private Object country;
    private String create_time;
    private String dev_code;
    private String device;
    private String free_use;
    private String head_img;
    private String id;
    private String ip;
    private String is_deleted;
    private String is_vip;
    private String order_sn;
    private String pass_word;
    private String phone;
    private String source;
    private String token;
    private String ucid;
    private String vip_end_time;
    private String wx_account;
    /**
     * The only field not also present in LoginUserEntity; it is read and written through
     * getisReceiveWelfare and setisReceiveWelfare.
     */
    private String is_receive_welfare;

    /**
     * TextUtils.isEmpty is true for both null and "", so callers always get a non-null string, for
     * example "" rather than null when nothing was set; the field itself may still hold null.
     */
    public String getUcid() {
        if (TextUtils.isEmpty(ucid)) {
            return "";
        }
        return ucid;
    }

    public Object getCountry() {
        return this.country;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getDev_code() {
        return this.dev_code;
    }

    public String getDevice() {
        return this.device;
    }

    public String getFree_use() {
        return this.free_use;
    }

    public String getHead_img() {
        return this.head_img;
    }

    public String getId() {
        return this.id;
    }

    public String getIp() {
        return this.ip;
    }

    public String getIs_deleted() {
        return this.is_deleted;
    }

    /**
     * Returned as the raw string; no boolean conversion happens here.
     */
    public String getIs_vip() {
        return this.is_vip;
    }

    public String getOrder_sn() {
        return this.order_sn;
    }

    public String getPass_word() {
        return this.pass_word;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSource() {
        return this.source;
    }

    public String getToken() {
        return this.token;
    }

    public String getVip_end_time() {
        return this.vip_end_time;
    }

    public String getWx_account() {
        return this.wx_account;
    }

    /**
     * Returns null until setisReceiveWelfare has been called, since this getter has no
     * empty-string guard.
     */
    public String getisReceiveWelfare() {
        return this.is_receive_welfare;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDev_code(String dev_code) {
        this.dev_code = dev_code;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setFree_use(String free_use) {
        this.free_use = free_use;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPass_word(String pass_word) {
        this.pass_word = pass_word;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Stores null as given; only getUcid replaces it with "" on read.
     */
    public void setUcid(String ucid) {
        this.ucid = ucid;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public void setWx_account(String wx_account) {
        this.wx_account = wx_account;
    }

    public void setisReceiveWelfare(String is_receive_welfare) {
        this.is_receive_welfare = is_receive_welfare;
    }
}
