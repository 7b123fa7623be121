/*
 * Posts trip forms under freetour/v2/: loadData goes to addFreetourInfo.do and modifyTrip to
 * editFreetourInfo.do, both sending a caller-built RequestBody and returning BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripAddService {

    @POST("freetour/v2/addFreetourInfo.do")
    Observable<BasicJson> loadData(@Body RequestBody params);

    @POST("freetour/v2/editFreetourInfo.do")
    Observable<BasicJson> modifyTrip(@Body RequestBody params);
}
