/*
 * Response wrapper whose payload, per BaseJson's type parameter, is a single HouseDetail.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

public class HouseDetails extends BaseJson<HouseDetail> {
}
