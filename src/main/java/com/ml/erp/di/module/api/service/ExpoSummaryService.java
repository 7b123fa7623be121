package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoSummary;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ================================================
 * 描述：活动总结接口请求
 * <p>
 */
public interface ExpoSummaryService {


    /**
     * 活动总结详情接口
     *
     * @param requestBody
     * @return ExpoSummary
     */
    @POST("expoRegBrief/csrBrief.do")
    Observable<ExpoSummary> queryExpoSummary(@Body RequestBody requestBody);


    /**
     * 审批统计
     * @param requestBody
     * @return BasicJson
     */
    @POST("expoRegBrief/approve")
    Observable<BasicJson> approveExhibitionSummary(@Body RequestBody requestBody);

    /**
     * 提交统计
     * @param requestBody
     * @return BasicJson
     */
    @POST("expoRegBrief/submit.do")
    Observable<BasicJson> exhibitionSummary(@Body RequestBody requestBody);

}
