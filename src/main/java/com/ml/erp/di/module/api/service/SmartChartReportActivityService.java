/*
 * Requests chart report data from report/report.do with a caller-built body and parses the reply
 * into ReportChartResult.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.ReportChartResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SmartChartReportActivityService {
    @POST("report/report.do")
    Observable<ReportChartResult> loadData(@Body RequestBody requestBody);

}
