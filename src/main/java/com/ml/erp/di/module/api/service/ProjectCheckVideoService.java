/*
 * Declares the video review pair for second-hand properties: loadData lists the videos still
 * awaiting review, parsed as FallbackResult, and exiamVideoCommit posts a review result, answered
 * with BasicJson. Both take a body the caller builds.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.FallbackResult;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProjectCheckVideoService {
    /**
     * 二手房待审视频列表
     * @param requestBody 参数
     * @return FallbackResult
     */
    @POST("project/toExamineVideo.do")
    Observable<FallbackResult> loadData(@Body RequestBody requestBody);

    /**
     * 二手房审核视频
     * @param requestBody 参数列表
     * @return BasicJson
     */
    @POST("project/examineVideo.do")
    Observable<BasicJson> exiamVideoCommit(@Body RequestBody requestBody);

}
