package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.AgentAgreement;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ================================================
 * 描述：房源代理请求
 * <p>
 */
public interface HouseAgentService {
    /**
     * 二手房已批准列表
     * @return AgentAgreement
     */
    @POST("project/queryApproved.do")
    Observable<AgentAgreement> loadData(@Body RequestBody requestBody);


    /**
     * 房产协议列表
     * @param requestBody 参数
     * @return AgentAgreement
     */
    @POST("project/queryBackTone.do")
    Observable<AgentAgreement> loadAgreementData(@Body RequestBody requestBody);
}
