/*
 * One popup menu entry, pairing a resource id with its label; both are fixed at construction.
 */
package com.ml.erp.mvp.model.bean;

public class PopupBean {
    private int resId;
    private String text;

    public PopupBean(int resId, String text) {
        this.resId = resId;
        this.text = text;
    }

    public int getResId() {
        return resId;
    }

    public String getText() {
        return text;
    }
}
