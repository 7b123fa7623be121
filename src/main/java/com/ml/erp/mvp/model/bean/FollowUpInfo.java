/*
 * Holds one follow-up record for binding and serialization: ids, a csr id and name, a level
 * key/value pair, comments, remarks, a planned follow-up time and an adviser name. Only remarks
 * and planTrackTime are bindable and notify bound views when they change. The other setters store
 * their values without notifying, so a view bound to those fields updates only when it is rebound.
 */
package com.ml.erp.mvp.model.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.ml.erp.BR;

import java.io.Serializable;

public class FollowUpInfo extends BaseObservable implements Serializable {
    private String id;
    private String procInstId;
    /**
     * csrid and csrName, like levelTkey and levelValue below, are set separately; nothing keeps
     * either pair consistent.
     */
    private String csrid;
    private String csrName;
    private String levelTkey;
    private String levelValue;
    private String comments;
    private String remarks;
    private String planTrackTime;
    private String advName;

    public void setId(String id) {
        this.id = id;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getCsrid() {
        return csrid;
    }

    public void setCsrid(String csrid) {
        this.csrid = csrid;
    }

    public String getCsrName() {
        return csrName;
    }

    public void setCsrName(String csrName) {
        this.csrName = csrName;
    }

    public String getLevelTkey() {
        return levelTkey;
    }

    public void setLevelTkey(String levelTkey) {
        this.levelTkey = levelTkey;
    }

    public String getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    @Bindable
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        // Tells views bound to remarks to reread getRemarks; without this call they keep showing
        // the old text.
        notifyPropertyChanged(BR.remarks);
    }

    @Bindable
    public String getPlanTrackTime() {
        return planTrackTime;
    }

    public void setPlanTrackTime(String planTrackTime) {
        this.planTrackTime = planTrackTime;
        notifyPropertyChanged(BR.planTrackTime);
    }

    public String getAdvName() {
        return advName;
    }
}
