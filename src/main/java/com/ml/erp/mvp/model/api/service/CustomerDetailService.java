/*
 * Each method POSTs a caller-built RequestBody to its own path, relative to the Retrofit base URL,
 * and the Observable emits the reply parsed into the declared type. Methods typed with an entity
 * such as Consultant, Expo or Trip parse the reply into it. The rest yield BasicJson, except
 * loadUrgeData, which yields the framework's BaseJson. A request starts only when its Observable
 * is subscribed.
 */
package com.ml.erp.mvp.model.api.service;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.bean.CustomerOrder;
import com.ml.erp.mvp.model.entity.Adviser;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Consultant;
import com.ml.erp.mvp.model.entity.Expo;
import com.ml.erp.mvp.model.entity.FollowUp;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerDetailService {
    /**
     * Same path and return type as CustomerInfoService.loadData, so both interfaces read the same
     * customer record.
     */
    @POST("customer/detail.do")
    Observable<CustomerDetail> loadCustomerData(@Body RequestBody params);

    @POST("consultant/detail.do")
    Observable<Consultant> loadData(@Body RequestBody params);

    @POST("csrFollowup/list.do")
    Observable<FollowUp> loadFollowUpData(@Body RequestBody params);

    /**
     * ExpoService and TripService load their lists from these same expo/list.do and
     * freetour/list.do paths.
     */
    @POST("expo/list.do")
    Observable<Expo> loadExhibitionData(@Body RequestBody params);

    @POST("freetour/list.do")
    Observable<Trip> loadTripData(@Body RequestBody params);

    @POST("expoRegBrief/addExpoReg")
    Observable<BasicJson> addCsrReg(@Body RequestBody params);

    @POST("expoRegBrief/delExpoReg.do")
    Observable<BasicJson> cancelCsrReg(@Body RequestBody params);

    @POST("advCsrMap/advList.do")
    Observable<Adviser> loadAdviserData(@Body RequestBody params);

    @POST("customer/moveCustomer.do")
    Observable<BasicJson> moveCustomer(@Body RequestBody params);

    @POST("customer/getCustomerOrder.do")
    Observable<CustomerOrder> loadOrderInfo(@Body RequestBody params);

    @POST("cutscreen/add.do")
    Observable<BasicJson> screenShot(@Body RequestBody params);

    @POST("projectOrder/remindHandler.do")
    Observable<BaseJson> loadUrgeData(@Body RequestBody parma);

    @POST("customer/callCustomer.do")
    Observable<BasicJson> setDialed(@Body RequestBody parma);

    @POST("expo/summary.do")
    Observable<BasicJson> exhibitionSummary(@Body RequestBody params);


}
