package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.entity.OrderInfo;

import java.io.Serializable;

/**
 * 订单详情
 */
public class OrderDetails extends BaseJson<OrderInfo> implements Serializable {

}
