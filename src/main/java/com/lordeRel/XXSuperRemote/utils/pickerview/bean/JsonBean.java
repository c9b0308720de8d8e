/*
 * Holds one top-level picker entry: a name plus a list of CityBean children, each with its own
 * name and a list of area strings. getPickerViewText returns the top-level name, so that is the
 * text a picker shows for it.
 */
package com.lordeRel.XXSuperRemote.utils.pickerview.bean;

import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * Stored in the field city but exposed through getCityList and setCityList, which matters to
     * any mapper binding by field or accessor name.
     */
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }

}
