/*
 * Retrofit interface with one POST taking a caller-built RequestBody and emitting the reply parsed
 * as BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FlightItemService {

    @POST("")
    Observable<BasicJson> loadData(@Body RequestBody params);
}
