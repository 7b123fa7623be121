/*
 * Binds BaseJson to a HouseTypeList payload as a concrete response type.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.entity.HouseTypeList;

public class HouseType extends BaseJson<HouseTypeList> {
}
