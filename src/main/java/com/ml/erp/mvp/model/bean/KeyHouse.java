/*
 * Binds BaseJson to a single House payload as a concrete response type.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.entity.House;

public class KeyHouse extends BaseJson<House> {

}
