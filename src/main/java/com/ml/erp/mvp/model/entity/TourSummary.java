/*
 * Response envelope whose BaseJson payload is a list of TourSummaryInfo entries.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.TourSummaryInfo;

import java.util.List;

public class TourSummary extends BaseJson<List<TourSummaryInfo>> {
}
