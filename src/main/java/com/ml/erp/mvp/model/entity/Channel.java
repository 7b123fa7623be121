/*
 * Read-only channel record with id, name, code, address, mobile, commission type, discount amount,
 * and start and end dates. It has getters only.
 */
package com.ml.erp.mvp.model.entity;

public class Channel {
    private String id;
    private String chName;
    private String chCode;
    private String address;
    private String mobile;
    private String commissionType;
    /**
     * Like startDate and endDate, discountAmt is a plain string, so any parsing, rounding or date
     * handling is left to callers.
     */
    private String discountAmt;
    private String startDate;
    private String endDate;

    public String getId() {
        return id;
    }

    public String getChName() {
        return chName;
    }

    public String getChCode() {
        return chCode;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
