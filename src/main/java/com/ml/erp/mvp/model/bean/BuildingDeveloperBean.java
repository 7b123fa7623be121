/*
 * One developer row of a list result: identity, names, type, status, contact and location text,
 * logo and stock code, all kept as the strings received. Only status has a setter, so it is the
 * one field code can change after parsing.
 */
package com.ml.erp.mvp.model.bean;

public class BuildingDeveloperBean {
    /**
     * The id is text, so it is compared and passed on as a string, not a number.
     */
    private String id;
    private String name;
    private String enName;
    private String emname;
    private String type;
    private String status;
    private String address;
    private String mobile;
    private String countryname;
    private String cityname;
    private String defaultLogo;
    private String stockCode;
    private String brandHotel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEnName() {
        return enName;
    }

    public String getEmname() {
        return emname;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only mutator; every other field keeps its parsed value.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCountryname() {
        return countryname;
    }

    public String getCityname() {
        return cityname;
    }

    public String getDefaultLogo() {
        return defaultLogo;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getBrandHotel() {
        return brandHotel;
    }
}
