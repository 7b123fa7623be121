/*
 * Pairs an empty View with a Model whose advReceiveTask takes a JSONObject and a Constant.Entry
 * and emits BasicJson through an RxJava Observable.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface AcceptTourContract {
    /**
     * Adds nothing beyond IView.
     */
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BasicJson> advReceiveTask(JSONObject object, Constant.Entry entry);
    }
}
