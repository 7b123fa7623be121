/*
 * Binds BaseJson to a list of HouseOrderBean as a concrete response type.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class HouseOrderInfo extends BaseJson<List<HouseOrderBean>> {
}
