/*
 * Fetches the channel partner list from appList.do as ChannelList, identical in endpoint and types
 * to SearchChannelService.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.ChannelList;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SelectionChannelService {
    @POST("tberpchannelpartner/appList.do")
    Observable<ChannelList> loadData(@Body RequestBody requestBody);

}
