/*
 * Binds BaseJson to a TripInfo payload and marks it Serializable; it adds no members.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.io.Serializable;

public class TripDetail extends BaseJson<TripInfo> implements Serializable {

}
