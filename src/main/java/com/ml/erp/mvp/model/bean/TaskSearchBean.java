/*
 * Carries a page number and a text value for a task search, and declares setters only.
 */
package com.ml.erp.mvp.model.bean;

public class TaskSearchBean {
    private int currentPage;
    private String temp;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
}
