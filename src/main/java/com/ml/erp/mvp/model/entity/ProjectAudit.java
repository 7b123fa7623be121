/*
 * Carries eleven String values, including several process ids and status codes. Each has a plain
 * getter and setter with no checks, so every field is null until set and nothing here parses or
 * validates a value.
 */
package com.ml.erp.mvp.model.entity;

public class ProjectAudit  {

    /**
     * Fields such as isApprove, enableStatus and isMultiplierStatus are Strings rather than
     * booleans, so callers must compare them as text.
     */
    private String id;
    private String enableStatus;
    /**
     * processId, agreementProcessId and multiplierProcessInstId are three independent values;
     * setting one does not touch the others.
     */
    private String processId;
    private String typeTkey;
    private String isApprove;
    private String agreementStatus;
    private String agreementProcessId;
    /**
     * Free text; stored as given, with no length or null check.
     */
    private String comments;
    private String status;
    private String isMultiplierStatus;
    private String multiplierProcessInstId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(String enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getTypeTkey() {
        return typeTkey;
    }

    public void setTypeTkey(String typeTkey) {
        this.typeTkey = typeTkey;
    }

    public String getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(String isApprove) {
        this.isApprove = isApprove;
    }

    public String getAgreementStatus() {
        return agreementStatus;
    }

    public void setAgreementStatus(String agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public String getAgreementProcessId() {
        return agreementProcessId;
    }

    public void setAgreementProcessId(String agreementProcessId) {
        this.agreementProcessId = agreementProcessId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsMultiplierStatus() {
        return isMultiplierStatus;
    }

    public void setIsMultiplierStatus(String isMultiplierStatus) {
        this.isMultiplierStatus = isMultiplierStatus;
    }

    public String getMultiplierProcessInstId() {
        return multiplierProcessInstId;
    }

    public void setMultiplierProcessInstId(String multiplierProcessInstId) {
        this.multiplierProcessInstId = multiplierProcessInstId;
    }
}
