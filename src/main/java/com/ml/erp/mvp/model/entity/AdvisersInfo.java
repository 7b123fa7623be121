/*
 * Plain holder for two strings, advTkey and advValue, whose getters and setters store and return
 * them unchanged with no checks.
 */
package com.ml.erp.mvp.model.entity;

public class AdvisersInfo {

    private String advTkey;
    private String advValue;

    public String getAdvValue() {
        return advValue;
    }

    public void setAdvValue(String advValue) {
        this.advValue = advValue;
    }

    public String getAdvTkey() {
        return advTkey;
    }

    public void setAdvTkey(String advTkey) {
        this.advTkey = advTkey;
    }
}
