/*
 * Posts to the same developer list path and result type as BuildingDeveloperService, from a
 * caller-built body.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.BuildingDeveloperResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeveloperAndProjectSearchService {
    @POST("developer/list.do")
    Observable<BuildingDeveloperResult> loadData(@Body RequestBody param);
}
