/*
 * Declares a single Retrofit POST that sends a prebuilt body and parses the reply as BasicJson.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SelectSecondHomeOrderService {
    @POST("")
    Observable<BasicJson> loadData(@Body RequestBody requestBody);

}
