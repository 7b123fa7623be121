/*
 * Follow-up calls, each POSTing a caller-built RequestBody under csrFollowup/. getFollowUpDetail
 * parses its reply as FollowUpDetail, while loadData and addFollowUp return BasicJson. The
 * csrFollowup/list.do call sits in CustomerDetailService instead.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.FollowUpDetail;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FollowUpService {
    @POST("csrFollowup/followup.do")
    Observable<BasicJson> loadData(@Body RequestBody params);

    @POST("csrFollowup/detail.do")
    Observable<FollowUpDetail> getFollowUpDetail(@Body RequestBody parma);

    @POST("csrFollowup/add.do")
    Observable<BasicJson> addFollowUp(@Body RequestBody parma);
}
