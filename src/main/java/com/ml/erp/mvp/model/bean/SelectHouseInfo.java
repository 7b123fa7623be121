/*
 * Mutable holder of house selection fields: name, country and city keys, shortcut, qualification,
 * multiplier, building rights years, project type, approve multiplier, enable status, building
 * type key, cooperation and order by. Every field is a String with a plain getter and setter, with
 * no validation or defaults, so each reads null until set.
 */
package com.ml.erp.mvp.model.bean;

public class SelectHouseInfo {
    private String name;
    private String countryTkey;
    private String cityTkey;
    private String shortcut;
    private String qualification;
    /**
     * Held as text; any arithmetic needs parsing first, and Integer.parseInt or Double.parseDouble
     * on a null or empty value throws.
     */
    private String multiplier;
    private String buildingRightsYears;

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    /**
     * These fields are declared after the qualification accessors but belong to the same object;
     * declaration order does not change access or defaults.
     */
    private String projectType;
    private String approveMultiplier;
    private String enableStatus;
    private String buildingTypeTkey;
    private String cooperation;
    /**
     * Kept as text like the other fields, so string comparison orders "10" before "9".
     */
    private String orderBy;

    public String getBuildingTypeTkey() {
        return buildingTypeTkey;
    }

    public void setBuildingTypeTkey(String buildingTypeTkey) {
        this.buildingTypeTkey = buildingTypeTkey;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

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

    public String getShortcut() {
        return shortcut;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public String getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    public String getBuildingRightsYears() {
        return buildingRightsYears;
    }

    public void setBuildingRightsYears(String buildingRightsYears) {
        this.buildingRightsYears = buildingRightsYears;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getApproveMultiplier() {
        return approveMultiplier;
    }

    public void setApproveMultiplier(String approveMultiplier) {
        this.approveMultiplier = approveMultiplier;
    }

    /**
     * Returns the stored status text unchanged; no set of allowed values is checked here.
     */
    public String getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(String enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getCooperation() {
        return cooperation;
    }

    public void setCooperation(String cooperation) {
        this.cooperation = cooperation;
    }
}
