/*
 * Retrofit calls used when reviewing performance: loading order screenshots, submitting the audit
 * result as BaseJson, and fetching the AdviserType dictionary.
 */
package com.ml.erp.di.module.api.service;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.AdviserType;
import com.ml.erp.mvp.model.bean.OrderScreenshots;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApproveAchievementService {

    @POST("projectOrder/orderFile.do")
    Observable<OrderScreenshots> loadData(@Body RequestBody parm);
    /**
     * 审核业绩
     */
    @POST("performance/approve.do")
    Observable<BaseJson> loadAuditData(@Body RequestBody parm);
    /**
     * Same dictionary path and result type as ApplyAchievementService uses.
     */
    @POST("performance/getSysDictionary.do")
    Observable<AdviserType> getSysDictionary(@Body RequestBody parm);
}
