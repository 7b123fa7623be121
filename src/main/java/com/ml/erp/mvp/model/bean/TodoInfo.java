/*
 * Mutable record for one to-do item. It holds the business key, definition key, process instance
 * id, title, creation time, action key and activity id as strings, plus an int icon, each with a
 * plain getter and setter. The icon getter ignores the stored field and instead looks up an icon
 * for the key passed in.
 */
package com.ml.erp.mvp.model.bean;

import com.ml.erp.mvp.model.api.Constant;

public class TodoInfo {

    private String bizKey;
    private String defKey;
    private String procInstId;
    private String title;
    private String createTime;
    private String actKey;
    private int icon;
    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActKey() {
        return actKey;
    }

    public void setActKey(String actKey) {
        this.actKey = actKey;
    }

    public int getIcon(String key) {
        return Constant.TodoKey.getIcon(key);
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBizKey() {
        return bizKey;
    }

    public void setBizKey(String bizKey) {
        this.bizKey = bizKey;
    }

    public String getDefKey() {
        return defKey;
    }

    public void setDefKey(String defKey) {
        this.defKey = defKey;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
