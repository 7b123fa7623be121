/*
 * Lists exhibitions and records attendance. loadData emits an Expo for showExhibitionList, and
 * addAttendanceExpo emits a BasicJson for attendanceHandler, each from its own JSONObject.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Expo;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface ExhibitionContract {
    interface View extends IView {
        void attendanceHandler(BasicJson basicJson);
        void showExhibitionList(Expo expo);
    }

    interface Model extends IModel {
        Observable<BasicJson> addAttendanceExpo(JSONObject jsonObject);
        Observable<Expo> loadData(JSONObject jsonObject);
    }
}
