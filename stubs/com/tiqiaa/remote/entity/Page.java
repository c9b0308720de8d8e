// Replacement for the IR code library (not served): one page request of remotes for a type and brand.
package com.tiqiaa.remote.entity;

public class Page {
    private int page;
    private int appliance_type;
    private long brand_id;

    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getAppliance_type() { return appliance_type; }
    public void setAppliance_type(int appliance_type) { this.appliance_type = appliance_type; }
    public long getBrand_id() { return brand_id; }
    public void setBrand_id(long brand_id) { this.brand_id = brand_id; }
}
