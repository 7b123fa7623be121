// Stand-in for MVPArms' BaseModel: holds the repository manager and turns request parameters into JSON bodies.
package com.jess.arms.mvp;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseModel implements IModel {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /** The object's JSON text as an application/json body. */
    public RequestBody jsonConverterFactory(JSONObject object) {
        return RequestBody.create(JSON, object.toString());
    }

    /** The bean serialised by Gson as an application/json body. */
    public RequestBody classConverterFactory(Object bean) {
        return RequestBody.create(JSON, new Gson().toJson(bean));
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
