/*
 * Fetches the recommended listings for a second-hand property; the request body is built entirely
 * by the caller and the reply parses into KeyHouse.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.KeyHouse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HouseProjectSpecialService {
    /**
     * loadData 获取二手房楼盘的特色推荐列表
     *
     * @param requestBody
     * @return
     */
    @POST("project/recommendList.do")
    Observable<KeyHouse> loadData(@Body RequestBody requestBody);

}
