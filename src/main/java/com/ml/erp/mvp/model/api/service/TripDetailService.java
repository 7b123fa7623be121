/*
 * Calls under freetour/v2/, each taking a caller-built RequestBody. loadData parses
 * getFreetourInfo.do into TripDetail, and the two cancel methods hit the separate paths
 * cancelFreetour.do and cancelFreetourNewPlan.do, returning BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.bean.TripDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripDetailService {

    @POST("freetour/v2/getFreetourInfo.do")
    Observable<TripDetail> loadData(@Body RequestBody params);

    @POST("freetour/v2/cancelFreetour.do")
    Observable<BasicJson> cancelFreeTrip(@Body RequestBody params);

    @POST("freetour/v2/cancelFreetourNewPlan.do")
    Observable<BasicJson> cancelRecpTrip(@Body RequestBody params);
}
