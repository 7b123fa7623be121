/*
 * Binds BaseJson's type argument to a single FlightInfo object.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.FlightInfo;

public class Flight extends BaseJson<FlightInfo> {

}
