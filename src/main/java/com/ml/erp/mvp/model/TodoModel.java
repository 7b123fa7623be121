package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.TodoContract;
import com.ml.erp.mvp.model.api.service.TodoService;
import com.ml.erp.mvp.model.entity.Todo;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class TodoModel extends BaseModel implements TodoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TodoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown first; both fields are null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Todo> loadData(JSONObject jsonObject) {
        // The Observable from the service is returned as is, with no scheduler or error handling
        // added in this method.
        return mRepositoryManager.obtainRetrofitService(TodoService.class).loadData(jsonConverterFactory(jsonObject));
    }
}
