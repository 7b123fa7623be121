/*
 * Binds BaseJson to a list of HouseInfo records as a concrete response type.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class HouseProjectInfo extends BaseJson<List<HouseInfo>> {

}
