/*
 * Binds BaseJson's type argument to a single ExpoSummaryInfo object.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.ExpoSummaryInfo;

public class ExpoSummary extends BaseJson<ExpoSummaryInfo> {}
