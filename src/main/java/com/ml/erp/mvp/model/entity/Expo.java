/*
 * BaseJson response that carries a list of ExpoInfo, plus a dept string beside it.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.ExpoInfo;

import java.util.List;

public class Expo extends BaseJson<List<ExpoInfo>> {
    private String dept;

    public String getDept() {
        return dept;
    }
}
