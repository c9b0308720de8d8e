// Replacement for the IR code library (not served): a brand of the remote catalogue.
package com.tiqiaa.remote.entity;

public class Brand {
    private long id;
    private String brand_cn;
    private String brand_en;

    public Brand() {}

    public Brand(long id, String brand_cn, String brand_en) {
        this.id = id;
        this.brand_cn = brand_cn;
        this.brand_en = brand_en;
    }

    public long getId() { return id; }
    public String getBrand_cn() { return brand_cn; }
    public String getBrand_en() { return brand_en; }
    public void setBrand_en(String brand_en) { this.brand_en = brand_en; }
}
