/*
 * Two Retrofit POST calls fed by a caller-built RequestBody: one loads TripContacts from the
 * performance assistant endpoint, the other loads an AdviserType dictionary.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.AdviserType;
import com.ml.erp.mvp.model.bean.TripContacts;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApplyAchievementService {

    @POST("performance/freetourAssistant.do")
    Observable<TripContacts> loadData(@Body RequestBody parm);
    @POST("performance/getSysDictionary.do")
    Observable<AdviserType> getSysDictionary(@Body RequestBody parm);
}
