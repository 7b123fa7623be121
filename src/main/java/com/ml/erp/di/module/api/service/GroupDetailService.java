/*
 * Declares a single Retrofit POST whose request body the caller builds; the response is converted
 * to BasicJson.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GroupDetailService {
    @POST("")
    Observable<BasicJson> loadData(@Body RequestBody requestBody);

}
