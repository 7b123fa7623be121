/*
 * Read-only flight record of number, carrier, departure and arrival places and airports, planned
 * times and state, all strings. It extends BaseObservable but has no bindable getters or
 * notifications, so bound views read its values only when bound; Serializable lets the record be
 * written out whole.
 */
package com.ml.erp.mvp.model.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class FlightInfo extends BaseObservable implements Serializable {
    private String id;
    private String flightId;
    private String flightNo;
    private String flightCompany;
    private String flightDep;
    private String flightArr;
    private String flightDepAirport;
    private String flightArrAirport;
    /**
     * The planned times are kept as the strings received; nothing here parses or compares them.
     */
    private String flightDeptimePlanDate;
    private String flightArrtimePlanDate;
    private String flightState;

    public String getId() {
        return id;
    }

    public String getFlightId() {
        return flightId;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getFlightCompany() {
        return flightCompany;
    }

    public String getFlightDep() {
        return flightDep;
    }

    public String getFlightArr() {
        return flightArr;
    }

    public String getFlightDepAirport() {
        return flightDepAirport;
    }

    public String getFlightArrAirport() {
        return flightArrAirport;
    }

    public String getFlightDeptimePlanDate() {
        return flightDeptimePlanDate;
    }

    public String getFlightArrtimePlanDate() {
        return flightArrtimePlanDate;
    }

    public String getFlightState() {
        return flightState;
    }
}
