package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoDetail;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Drives an expo detail screen with three JSONObject requests. loadData emits an ExpoDetail for
 * showDetail, while addAttendanceExpo and setRecpAdv emit BasicJson, which fits attendanceHandler
 * and showDatailed.
 */
public interface ExpoDetailContract {
    interface View extends IView {
        void attendanceHandler(BasicJson json);
        void showDetail(ExpoDetail info);
        void showDatailed(BasicJson json);
        /**
         * Takes no argument and has no Model request behind it, so it reacts to a button press
         * rather than to a load.
         */
        void rightButtonOnclick();
    }

    interface Model extends IModel {
        Observable<BasicJson> addAttendanceExpo(JSONObject jsonObject);
        Observable<ExpoDetail> loadData(JSONObject jsonObject);
        Observable<BasicJson> setRecpAdv(JSONObject jsonObject);
    }
}
