/*
 * Workbench data calls: one posts for the adviser customer counts as Bench, the other for the
 * banner list as Banner.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.Banner;
import com.ml.erp.mvp.model.entity.Bench;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BenchService {

    @POST("customer/advCustomerCount.do")
    Observable<Bench> loadData(@Body RequestBody parm);
    @POST("changePhoto/list.do")
    Observable<Banner> loadBanner(@Body RequestBody parm);
}
