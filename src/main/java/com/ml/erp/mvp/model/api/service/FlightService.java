/*
 * Posts a caller-built RequestBody to flight/queryFlightInfo.do and emits the reply parsed into a
 * Flight.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.Flight;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FlightService {

    @POST("flight/queryFlightInfo.do")
     Observable<Flight> loadData(@Body RequestBody params);
}
