/*
 * Loads the staff available for house-viewing reception and assigns an advisor to the viewing
 * notification; both calls post bodies the caller builds.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.StaffRecpList;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingLookHouseRecptionAdvService {
    /**
     * The staff list parses into StaffRecpList, while setLookHouseAdv posts to a v2 path and gets
     * back only a BasicJson acknowledgement.
     */
    @POST("freetour/staffRecpList.do")
    Observable<StaffRecpList> loadData(@Body RequestBody requestBody);

    /**
     * 置业顾问设置看房通知
     * @param requestBody
     * @return
     */
    @POST("freetour/v2/designateRecptAdvNew.do")
    Observable<BasicJson> setLookHouseAdv(@Body RequestBody requestBody);

}
