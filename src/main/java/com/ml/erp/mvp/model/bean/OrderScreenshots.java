/*
 * Typed response wrapper whose BaseJson payload is a list of OrderScreenshot entries.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.entity.OrderScreenshot;

import java.util.List;

public class OrderScreenshots  extends BaseJson<List<OrderScreenshot>> {
}
