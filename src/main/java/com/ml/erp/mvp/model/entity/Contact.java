/*
 * Holds one contact's activity id, staff id, advTkey, name, advValue and portrait as strings.
 * Equality and hashing ignore every field except staffId.
 */
package com.ml.erp.mvp.model.entity;

public class Contact {

    private String activityId;
    private String staffId;
    private String advTkey;
    private String name;
    private String advValue;
    private String portrait;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAdvValue() {
        return advValue;
    }

    public void setAdvValue(String advValue) {
        this.advValue = advValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdvTkey() {
        return advTkey;
    }

    public void setAdvTkey(String advTkey) {
        this.advTkey = advTkey;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * Two contacts with staffId "42" but different names compare equal, so a HashSet keeps only
     * one of them. This contact's staffId must be non-null, and the argument is cast to Contact.
     */
    @Override
    public boolean equals(Object o) {
        return this.getStaffId().equals(((Contact) o).getStaffId());
    }

    /**
     * Hashes the same field that equals compares, so contacts that are equal always produce the
     * same hash code.
     */
    @Override
    public int hashCode() {
        return getStaffId().hashCode();
    }
}
