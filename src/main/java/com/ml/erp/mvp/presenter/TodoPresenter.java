package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.TodoContract;
import com.ml.erp.mvp.model.entity.Todo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class TodoPresenter extends BasePresenter<TodoContract.Model, TodoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TodoPresenter(TodoContract.Model model, TodoContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * With isShowLoading true, showLoading runs at subscription and hideLoading runs in doFinally,
     * so the indicator is hidden after success, error or disposal alike.
     */
    public void loadData(boolean isShowLoading) {
        mModel.loadData(packageTodoParam())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This doOnSubscribe lies between subscribeOn(io) and subscribeOn(mainThread),
                    // so it runs on the main thread even though the model request is subscribed on
                    // IO.
                    if (isShowLoading)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs once whichever way the stream ends, including when the
                    // lifecycle binding disposes it.
                    if (isShowLoading)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Todo>(mErrorHandler) {
                    @Override
                    public void success(@NonNull Todo todo) {
                        mRootView.showTodoList(todo);
                    }
                });
    }

    /**
     * Any JSONException from put is printed, and the object is still returned.
     */
    private JSONObject packageTodoParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
