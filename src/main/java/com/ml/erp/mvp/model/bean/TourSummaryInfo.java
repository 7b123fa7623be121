/*
 * A read-only, serializable record that pairs a reception time string with its summary text.
 */
package com.ml.erp.mvp.model.bean;

import java.io.Serializable;

public class TourSummaryInfo implements Serializable {
    private String recpTime;
    private String summary;

    public String getRecpTime() {
        return recpTime;
    }

    public String getSummary() {
        return summary;
    }
}
