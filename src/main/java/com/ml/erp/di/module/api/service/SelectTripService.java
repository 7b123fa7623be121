/*
 * Declares two trip calls: freetour/list.do returns trips as Trip, and
 * performance/freetourAssistant.do returns contacts as TripContacts; both send a caller-built
 * body.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.TripContacts;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SelectTripService {
    @POST("freetour/list.do")
    Observable<Trip> loadData(@Body RequestBody requestBody);

    @POST("performance/freetourAssistant.do")
    Observable<TripContacts> loadContactsData(@Body RequestBody requestBody);

}
