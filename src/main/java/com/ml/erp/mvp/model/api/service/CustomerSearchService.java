/*
 * Two POST calls taking caller-built RequestBodies; loadRegion reads
 * dictionaries/getProvinceOrCity.do as Region, while OrganizationalStructureActivityService reads
 * that path as ProvinceAndCity.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Region;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerSearchService {
    @POST("")
     Observable<BasicJson> loadData(@Body RequestBody params);

    @POST("dictionaries/getProvinceOrCity.do")
    Observable<Region> loadRegion(@Body RequestBody params);
}
