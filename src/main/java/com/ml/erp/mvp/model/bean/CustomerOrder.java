/*
 * Typed response wrapper whose BaseJson payload is a single CustomerOrderInfo object.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.entity.CustomerOrderInfo;

public class CustomerOrder extends BaseJson<CustomerOrderInfo> {
}
