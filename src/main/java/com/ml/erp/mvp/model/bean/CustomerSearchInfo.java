/*
 * Holds the full set of customer search filters as one mutable, serializable object: a page number
 * plus string criteria such as status, location, grade, dates, phone and keywords. Values are set
 * through plain setters and read back through getters, and nothing here validates, trims or
 * combines them. Six properties have @Bindable getters whose setters also raise a data-binding
 * change event: the country, province, city, level, biz and order display values. All other
 * setters change their field silently. Location, level, biz and csr keep a key field and a
 * display-value field side by side, and each is set separately.
 */
package com.ml.erp.mvp.model.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * Extends BaseObservable to get notifyPropertyChanged and its callback registry, and implements
 * Serializable so the whole filter set can be written out as one object.
 */
public class CustomerSearchInfo extends BaseObservable implements Serializable{

    /**
     * Page index for the search. As an int field it is 0 until setCurrentPage is called, and no
     * range check is applied.
     */
    private int currentPage;
    private String cid;
    //客户状态
    private String crsStatus;
    //所在国家
    private String customerCountryTyke;
    //所在城市
    private String customerCityTyke;
    private String customerType;
    //成交类型
    private String dealType;
    //顾问
    private String consultant;
    //快捷查询
    private String shortcut;

    //跟进情况
    private String followUp;
    //客户等级
    private String customerGrade;
    //电话状态
    private String callStatus;
    //开始时间
    private String startDate;
    //结束时间
    private String endDate;
    /**
     * startTime and endTime are stored apart from startDate, endDate and the two ...Value fields
     * below. No setter copies one into another, and nothing checks that a start comes before its
     * end.
     */
    private String startTime;
    private String endTime;

    /**
     * startTimeValue and endTimeValue have no bindable getter, so setting them raises no change
     * event.
     */
    private String startTimeValue;

    private String endTimeValue;

    //电话
    private String telephone;
    //负责人

    private String advName;

    private String csrName;

    private String dialStatus;

    //负责人key
    private String csrTkey;
    //负责人名称
    private String csrValue;

    //是否重点客户
    private String iskeycsr ;

    private String levelValue;

    //订单状态
    private String orderValue;

    //虚拟号码
    private String virtual;

    /**
     * orderStatus is independent of the bindable orderValue; setting one leaves the other
     * unchanged.
     */
    private String orderStatus;

    private String keywords;



    public String getCrsStatus() {
        return crsStatus;
    }

    public void setCrsStatus(String crs_status) {
        this.crsStatus = crs_status;
    }



    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAdvName() {
        return advName;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }


    public String getFollowUp() {
        return followUp;
    }

    public void setFollowUp(String followUp) {
        this.followUp = followUp;
    }

    public String getCustomerCountryTyke() {
        return customerCountryTyke;
    }

    public void setCustomerCountryTyke(String customer_country_tyke) {
        this.customerCountryTyke = customer_country_tyke;
    }

    public String getCustomerCityTyke() {
        return customerCityTyke;
    }

    public void setCustomerCityTyke(String customer_city_tyke) {
        this.customerCityTyke = customer_city_tyke;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customer_type) {
        this.customerType = customer_type;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealtype) {
        this.dealType = dealtype;
    }

    public String getConsultant() {
        return consultant;
    }

    public void setConsultant(String cons) {
        this.consultant = cons;
    }

    public String getShortcut() {
        return shortcut;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }



    public String getCustomerGrade() {
        return customerGrade;
    }

    public void setCustomerGrade(String customer_grade) {
        this.customerGrade = customer_grade;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callstatus) {
        this.callStatus = callstatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String start) {
        this.startDate = start;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String end) {
        this.endDate = end;
    }


    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentpage) {
        this.currentPage = currentpage;
    }


    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }


    @Bindable
    public String getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(String orderValue) {
        this.orderValue = orderValue;
        // Sends a change event with the fixed id 42 to the callbacks registered on this object. It
        // fires on every call, even when the new value equals the old one.
        notifyPropertyChanged(42);
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    /**
     * Reads cityValue, a field declared further down; Java lets a method use a field declared
     * later in the class body.
     */
    @Bindable
    public String getCityValue() {
        return cityValue;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
        // Notifies only after the field is assigned, so a callback that reads the getter sees the
        // new value.
        notifyPropertyChanged(9);
    }

    /**
     * countryValue, provinceValue and cityValue pair with countryTkey, provinceTkey and cityTkey
     * further down. Setting a value never touches its key, so a pair only matches if both setters
     * are called.
     */
    private String countryValue;

    private String provinceValue;

    private String cityValue;

    @Bindable
    public String getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
        // levelTkey, the paired key, is set through a separate setter that raises no event.
        notifyPropertyChanged(37);
    }


    @Bindable
    public String getBizValue() {
        return bizValue;
    }

    public void setBizValue(String bizValue) {
        this.bizValue = bizValue;
        // Notifies on every call; bizTkey is updated only through its own setter.
        notifyPropertyChanged(5);
    }

    private String bizValue;

    @Bindable
    public String getCountryValue() {
        return countryValue;
    }

    public void setCountryValue(String countryValue) {
        this.countryValue = countryValue;
        // Changing the country does not clear the province or city values.
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getProvinceValue() {
        return provinceValue;
    }

    public void setProvinceValue(String provinceValue) {
        this.provinceValue = provinceValue;
        // As with the other bindable setters, null is stored and announced like any other value.
        notifyPropertyChanged(50);
    }


    public String getBizTkey() {
        return bizTkey;
    }

    public void setBizTkey(String bizTkey) {
        this.bizTkey = bizTkey;
    }

    private String bizTkey;

    public String getCsrName() {
        return csrName;
    }

    public void setCsrName(String csrName) {
        this.csrName = csrName;
    }

    public String getCountryTkey() {
        return countryTkey;
    }

    public void setCountryTkey(String countryTkey) {
        this.countryTkey = countryTkey;
    }

    public String getProvinceTkey() {
        return provinceTkey;
    }

    public void setProvinceTkey(String provinceTkey) {
        this.provinceTkey = provinceTkey;
    }

    public String getCityTkey() {
        return cityTkey;
    }

    public void setCityTkey(String cityTkey) {
        this.cityTkey = cityTkey;
    }

    private String countryTkey;
    private String provinceTkey;
    private String cityTkey;


    public String getLevelTkey() {
        return levelTkey;
    }

    public void setLevelTkey(String levelTkey) {
        this.levelTkey = levelTkey;
    }

    private String levelTkey;

    public String getVirtual() {
        return virtual;
    }

    public void setVirtual(String virtual) {
        this.virtual = virtual;
    }

    public String getCsrTkey() {
        return csrTkey;
    }

    public void setCsrTkey(String csrTkey) {
        this.csrTkey = csrTkey;
    }

    public String getCsrValue() {
        return csrValue;
    }

    public void setCsrValue(String csrValue) {
        this.csrValue = csrValue;
    }


    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }

    public String getEndTimeValue() {
        return endTimeValue;
    }

    public void setEndTimeValue(String endTimeValue) {
        this.endTimeValue = endTimeValue;
    }

    public String getIskeycsr() {
        return iskeycsr;
    }

    /**
     * Stores the flag as a String, not a boolean, so any text the caller supplies is kept as it
     * is.
     */
    public void setIskeycsr(String iskeycsr) {
        this.iskeycsr = iskeycsr;
    }

    public String getDialStatus() {
        return dialStatus;
    }

    /**
     * dialStatus is held apart from callStatus; neither setter reads or updates the other.
     */
    public void setDialStatus(String dialStatus) {
        this.dialStatus = dialStatus;
    }
}
