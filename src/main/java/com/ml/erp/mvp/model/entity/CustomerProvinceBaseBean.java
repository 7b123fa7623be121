package com.ml.erp.mvp.model.entity;

public class CustomerProvinceBaseBean {
    private boolean select;

    public boolean isSelect() {
        return select;
    }
}
