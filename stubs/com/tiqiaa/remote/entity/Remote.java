// Replacement for the IR code library (not served): a remote control of the catalogue with its keys.
package com.tiqiaa.remote.entity;

import java.util.ArrayList;
import java.util.List;

public class Remote {
    private String id;
    private int type;        // appliance type: 1 TV, 2 air conditioner, 3 fan, 4 projector, 8 lamp, 11 TV box
    private long brand_id;
    private String brand_cn;
    private String brand_en;
    private String model;
    private List<Key> keys = new ArrayList<>();

    public Remote() {}

    public Remote(String id, int type, Brand brand, String model) {
        this.id = id;
        this.type = type;
        this.brand_id = brand.getId();
        this.brand_cn = brand.getBrand_cn();
        this.brand_en = brand.getBrand_en();
        this.model = model;
    }

    public String getId() { return id; }
    public int getType() { return type; }
    public long getBrand_id() { return brand_id; }
    public String getBrand_cn() { return brand_cn; }
    public String getBrand_en() { return brand_en; }
    public String getModel() { return model; }
    public List<Key> getKeys() { return keys; }
}
