/*
 * Declares the calls for second-hand property listings: the property list itself, the type values
 * used as search options, and the city and district data. Each posts a caller-built body and
 * parses into its own result type.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.District;
import com.ml.erp.mvp.model.bean.HouseProjectInfo;
import com.ml.erp.mvp.model.entity.HouseTypeSearchValueList;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method returns a cold Observable, so its POST is sent only when something subscribes, and
 * every new subscription sends it again.
 */
public interface HouseProjectService {
    /**
     * loadData 获取二手房楼盘列表
     *
     * @param requestBody
     * @return
     */
    @POST("project/list.do")
    Observable<HouseProjectInfo> loadData(@Body RequestBody requestBody);

    /**
     * loadProjectData   获取楼盘相关信息（集中色、开发商...等）
     *
     * @param requestBody
     * @return
     */
    @POST("project/getType.do")
    Observable<HouseTypeSearchValueList> loadProjectData(@Body RequestBody requestBody);

    /**
     * project/getContry.do   获取楼盘相关信息（市区信息）
     *
     * @param requestBody
     * @return
     */
    @POST("project/getContry.do")
    Observable<District> loadAdressData(@Body RequestBody requestBody);
}
