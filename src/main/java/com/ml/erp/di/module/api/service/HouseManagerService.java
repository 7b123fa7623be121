/*
 * Groups three Retrofit calls for a second-hand property: its detail, its agreement list and a
 * check on group membership, each posting a caller-built body.
 */
package com.ml.erp.di.module.api.service;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.AgentAgreement;
import com.ml.erp.mvp.model.bean.HouseDetails;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HouseManagerService {
    /**
     * loadData 获取房源详情
     *
     * @param requestBody
     * @return
     */
    @POST("project/detail.do")
    Observable<HouseDetails> loadData(@Body RequestBody requestBody);

    /**
     * Same endpoint and result type as HouseAgentService.loadAgreementData, so both interfaces
     * parse the agreement list identically.
     */
    @POST("project/queryBackTone.do")
    Observable<AgentAgreement> loadAgreementData(@Body RequestBody requestBody);

    /**
     * 二手房 查询楼盘公盘中是否已加入该置业顾问
     * @param requestBody
     * @return
     */
    @POST("project/joinGroup.do")
    Observable<BaseJson> loadJoinGroup(@Body RequestBody requestBody);


}
