/*
 * Read-only record of one house order row. Every field is a String, prices, amounts and flags
 * included, so any arithmetic or comparison needs parsing by the caller. The class has no setters
 * and no constructor, so every value comes from outside this code, and a field that is never
 * filled stays null.
 */
package com.ml.erp.mvp.model.bean;

import java.util.List;

public class HouseOrderBean {
    private String id;
    private String pjOrderNo;
    private String name;
    private String abbrName;
    private String attachName;
    private String bedroomType;
    private String cityName;
    private String countryName;
    private String deadlineflag;
    private String fileUrl;
    private String houseNo;
    /**
     * housePrice goes with houseCurrencyName, and orderAmount with orderCurrencyName; both amounts
     * stay text.
     */
    private String housePrice;
    private String houseCurrencyName;
    private String orderAmount;
    private String orderCurrencyName;
    /**
     * orderStatus is the value to compare against, and orderStatusName is its display text.
     */
    private String orderStatus;
    private String orderStatusName;
    private String staffName;
    private String typeTkey;
    /**
     * A string rather than a boolean, so test it by string comparison and not as a flag.
     */
    private String isRed;
    /**
     * Never assigned in this code, so it is null rather than empty unless the source supplies it;
     * check for null before iterating.
     */
    private List<HouseOrderActionBean> buttons;

    public String getId() {
        return id;
    }

    public String getPjOrderNo() {
        return pjOrderNo;
    }

    public String getName() {
        return name;
    }

    public String getAbbrName() {
        return abbrName;
    }

    public String getAttachName() {
        return attachName;
    }

    public String getBedroomType() {
        return bedroomType;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDeadlineflag() {
        return deadlineflag;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public String getHouseCurrencyName() {
        return houseCurrencyName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderCurrencyName() {
        return orderCurrencyName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getTypeTkey() {
        return typeTkey;
    }

    public String getIsRed() {
        return isRed;
    }

    public List<HouseOrderActionBean> getButtons() {
        return buttons;
    }
}
