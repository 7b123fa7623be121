/*
 * Pairs a display text with a selection flag, both set in the constructor and changeable through
 * setters, and carries two more strings, tbsname and hintName, which stay null until their setters
 * run. Nothing here ties the four fields together or checks their values.
 */
package com.ml.erp.mvp.model.bean;

public class CustomerItemBean {
    private String text;
    private boolean select;
    private String tbsname;
    private String hintName;

    public CustomerItemBean(String text, boolean select) {
        this.text = text;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTbsname() {
        return tbsname;
    }

    public void setTbsname(String tbsname) {
        this.tbsname = tbsname;
    }

    public String getHintName() {
        return hintName;
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }
}
