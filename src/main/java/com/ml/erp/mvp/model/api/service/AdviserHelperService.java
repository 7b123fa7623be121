/*
 * Retrofit interface with one call that posts a caller-built RequestBody and emits the reply
 * parsed as BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdviserHelperService {

    @POST("")
    Observable<BasicJson> loadData(@Body RequestBody params);
}
