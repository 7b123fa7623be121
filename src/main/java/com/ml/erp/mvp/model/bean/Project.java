/*
 * Mutable holder of project fields such as name, country, city and type keys, qualification and an
 * average price sort value, accessed only through plain getters and setters with no validation.
 */
package com.ml.erp.mvp.model.bean;

public class Project {
    private String name;
    private String countryTkey;
    private String cityTkey;
    private String typeTkey;
    private String qualified;
    /**
     * Primitive flag, so it reads false until setIsexpo is called; every other field stays null
     * until set.
     */
    private boolean isexpo;
    private String avgPriceSort;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryTkey() {
        return countryTkey;
    }

    public void setCountryTkey(String countryTkey) {
        this.countryTkey = countryTkey;
    }

    public String getCityTkey() {
        return cityTkey;
    }

    public void setCityTkey(String cityTkey) {
        this.cityTkey = cityTkey;
    }

    public String getTypeTkey() {
        return typeTkey;
    }

    public void setTypeTkey(String typeTkey) {
        this.typeTkey = typeTkey;
    }

    public String getQualified() {
        return qualified;
    }

    public void setQualified(String qualified) {
        this.qualified = qualified;
    }

    /**
     * The getter keeps the field's name after the is prefix, giving isIsexpo rather than isExpo.
     */
    public boolean isIsexpo() {
        return isexpo;
    }

    public void setIsexpo(boolean isexpo) {
        this.isexpo = isexpo;
    }

    public String getAvgPriceSort() {
        return avgPriceSort;
    }

    public void setAvgPriceSort(String avgPriceSort) {
        this.avgPriceSort = avgPriceSort;
    }
}
