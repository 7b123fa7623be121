/*
 * Declares one Retrofit POST call that sends a caller-built OkHttp body and emits the reply parsed
 * as BasicJson.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FollowUpHistoryService {
    @POST("")
    Observable<BasicJson> loadData(@Body RequestBody requestBody);

}
