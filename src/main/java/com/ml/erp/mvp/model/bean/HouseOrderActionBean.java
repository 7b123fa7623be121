/*
 * Holds one remindButton string for a house order action, with plain accessors.
 */
package com.ml.erp.mvp.model.bean;

public class HouseOrderActionBean {
    private String remindButton;

    public String getRemindButton() {
        return remindButton;
    }

    public void setRemindButton(String remindButton) {
        this.remindButton = remindButton;
    }
}
