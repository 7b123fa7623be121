/*
 * Read-only pair of a name and a bz value, filled when JSON is parsed into it.
 */
package com.ml.erp.mvp.model.bean;

public class BoDaBean {
    private String name;
    private String bz;

    public String getName() {
        return name;
    }

    public String getBz() {
        return bz;
    }
}
