/*
 * Mutable holder for one record of string-valued fields, read and written only through its paired
 * getters and setters with no validation, conversion or derived state. Every field, including the
 * start, end and transfer times and the enable and status values, is kept as a raw String, so any
 * date parsing, ordering check or boolean reading is left to callers. A new instance has every
 * field null until a setter or a reflective mapper fills it.
 */
package com.ml.erp.mvp.model.bean;

public class AdviserInfo {
    /**
     * Identifier fields are opaque strings; no method here compares, trims or checks them for
     * presence.
     */
    private String id;
    private String staffId;
    private String cid;
    private String csrid;
    /**
     * Start and end times are independent strings: nothing checks that either is set, that they
     * parse as dates, or that the end falls after the start.
     */
    private String startTime;
    private String endTime;
    /**
     * Held as text rather than boolean, so callers must compare it against whatever literal values
     * the data source uses.
     */
    private String enable;
    private String transTime;
    private String advTkey;
    private String csrChgAdvReason;
    private String status;

    /**
     * Display names are stored alongside the ids; setting an id does not update the matching name,
     * and setting a name does not update the id.
     */
    private String csrName;
    private String advName;

    private String csrTkey;
    private String bizTkey;

    private String provinceTkey;
    private String cityTkey;
    private String creator;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsrid() {
        return csrid;
    }

    public void setCsrid(String csrid) {
        this.csrid = csrid;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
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

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getAdvTkey() {
        return advTkey;
    }

    public void setAdvTkey(String advTkey) {
        this.advTkey = advTkey;
    }

    public String getCsrChgAdvReason() {
        return csrChgAdvReason;
    }

    public void setCsrChgAdvReason(String csrChgAdvReason) {
        this.csrChgAdvReason = csrChgAdvReason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCsrName() {
        return csrName;
    }

    public void setCsrName(String csrName) {
        this.csrName = csrName;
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

    public String getCsrTkey() {
        return csrTkey;
    }

    public void setCsrTkey(String csrTkey) {
        this.csrTkey = csrTkey;
    }

    public String getBizTkey() {
        return bizTkey;
    }

    public void setBizTkey(String bizTkey) {
        this.bizTkey = bizTkey;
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

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}
