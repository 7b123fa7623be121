/*
 * Both loadData and setData send a JSONObject and emit BasicJson. The view's single showInfo
 * callback takes a success flag and a message instead of either result.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface SettingMultiplierContract {
    interface View extends IView {
        void showInfo(boolean success, String message);
    }

    interface Model extends IModel {
        Observable<BasicJson> loadData(JSONObject jsonObject);
        Observable<BasicJson> setData(JSONObject jsonObject);
    }
}
