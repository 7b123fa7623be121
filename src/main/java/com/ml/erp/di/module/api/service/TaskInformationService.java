package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.TaskBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TaskInformationService {
    @POST("todo/listNew.do")
    Observable<TaskBean> loadData(@Body RequestBody requestBody);

}
