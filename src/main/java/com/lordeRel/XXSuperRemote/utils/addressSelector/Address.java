package com.lordeRel.XXSuperRemote.utils.addressSelector;

/**
 * @description: 选中的省市区
 * The region picked in AddressSelector. district (or city as well) is null when the chosen region
 * has no lower level in the data.
 */
public class Address {

    public String province;
    public String city;
    public String district;

    public Address(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
