/*
 * One Retrofit call that posts a trip approval body and emits the reply as BasicJson.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApproveTourService {

    @POST("freetour/v2/approve.do")
    Observable<BasicJson> approveTrip(@Body RequestBody parm);
}
