/*
 * Carries a single url string for a report chart result.
 */
package com.ml.erp.mvp.model.bean;

public class ReportChartResultBean {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
