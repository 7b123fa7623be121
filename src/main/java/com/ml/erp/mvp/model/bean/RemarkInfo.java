/*
 * Immutable remark record with text, time, author name and status, all given once to the
 * constructor as strings without parsing or checks.
 */
package com.ml.erp.mvp.model.bean;

public class RemarkInfo {
    private String remark;
    private String time;
    private String name;
    private String status;

    public RemarkInfo(String remark, String time, String name, String status) {
        this.remark = remark;
        this.time = time;
        this.name = name;
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
