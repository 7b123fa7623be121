/*
 * Response wrapper whose BaseJson payload is a ReportChartResultBean.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

public class ReportChartResult extends BaseJson<ReportChartResultBean> {
}
