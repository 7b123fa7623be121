/*
 * Holds a single selection flag that is false by default and can be read and set.
 */
package com.ml.erp.mvp.model.entity;

public class CustomerProvinceBaseBean {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
