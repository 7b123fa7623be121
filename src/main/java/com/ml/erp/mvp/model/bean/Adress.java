/*
 * Country entry parsed from JSON with its list of cities, each city having a key and a display
 * name. Only the country fields can be set afterwards; the city list and city fields are read-only
 * here.
 */
package com.ml.erp.mvp.model.bean;

import java.util.List;

public class Adress {
    private String countryTkey;
    private String countryName;
    private List<CityListBean> cityList;

    public String getCountryTkey() {
        return countryTkey;
    }

    public void setCountryTkey(String countryTkey) {
        this.countryTkey = countryTkey;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Null when the JSON carried no cityList, so check before iterating.
     */
    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {
        private String cityTkey;
        private String cityName;

        public String getCityTkey() {
            return cityTkey;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
