/*
 * Loads trip lists from freetour/list.do as Trip and cancels via freetour/v2/cancelFreetour.do,
 * the cancel path TripDetailService.cancelFreeTrip also declares; both take caller-built
 * RequestBodies.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripService {

    @POST("freetour/list.do")
     Observable<Trip> loadData(@Body RequestBody params);

    @POST("freetour/v2/cancelFreetour.do")
    Observable<BasicJson> cancelFreeTrip(@Body RequestBody params);
}
