/*
 * Queries the channel partner list at appList.do, the same endpoint and ChannelList result as
 * SelectionChannelService.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.ChannelList;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchChannelService {
    @POST("tberpchannelpartner/appList.do")
    Observable<ChannelList> loadData(@Body RequestBody requestBody);

}
