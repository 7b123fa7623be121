/*
 * Loads task information for an activity-scoped screen: loadData hands a TaskSearchBean to the
 * inherited classConverterFactory helper and passes the result to TaskInformationService,
 * returning an Observable of TaskBean.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.TaskInformationService;
import com.ml.erp.mvp.contract.TaskInformationContract;
import com.ml.erp.mvp.model.bean.TaskBean;
import com.ml.erp.mvp.model.bean.TaskSearchBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TaskInformationModel extends BaseModel implements TaskInformationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TaskInformationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the references are cleared, leaving mGson and mApplication
        // null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<TaskBean> loadData(TaskSearchBean bean) {
        // The input is a typed bean passed to classConverterFactory, not a JSONObject passed to
        // jsonConverterFactory as in the sibling models.
        return mRepositoryManager.obtainRetrofitService(TaskInformationService.class)
                .loadData(classConverterFactory(bean));
    }
}
