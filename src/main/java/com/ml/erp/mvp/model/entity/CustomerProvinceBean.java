/*
 * Holds one country's key, its name and a list of its cities. Each city is a static nested
 * CustomerCityBean carrying a city key and a name. Both classes extend CustomerProvinceBaseBean,
 * so countries and cities can share a list or variable typed as that base class. The getters
 * return the stored references as they are.
 */
package com.ml.erp.mvp.model.entity;

import java.util.List;

/**
 * 客户 区域 string
 */
public class CustomerProvinceBean extends CustomerProvinceBaseBean {

    private String countryTkey;
    private String countryName;
    /**
     * Null until set, so iterate it only after a null check. The getter hands back this same list,
     * so edits to it change the bean.
     */
    private List<CustomerCityBean> cityList;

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

    public List<CustomerCityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CustomerCityBean> cityList) {
        this.cityList = cityList;
    }


    /**
     * 城市
     */
    public static class CustomerCityBean extends CustomerProvinceBaseBean{

        private String cityTkey;
        private String cityName;

        public String getCityTkey() {
            return cityTkey;
        }

        public void setCityTkey(String cityTkey) {
            this.cityTkey = cityTkey;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
