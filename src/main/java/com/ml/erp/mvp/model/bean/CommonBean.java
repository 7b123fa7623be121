package com.ml.erp.mvp.model.bean;

import java.io.Serializable;

public class CommonBean implements Serializable {
    private String id;
    private String type;
    private String name;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
