package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Expo;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Searches exhibitions and records attendance. Each request takes a JSONObject: loadData emits an
 * Expo for showExhibitionList, and addAttendanceExpo emits a BasicJson for attendanceHandler.
 */
public interface ExpoSearchContract {
    interface View extends IView {
        void showExhibitionList(Expo expoinfo);
        void attendanceHandler(BasicJson basic);
    }

    interface Model extends IModel {
        Observable<Expo> loadData(JSONObject jsonObject);
        Observable<BasicJson> addAttendanceExpo(JSONObject jsonObject);
    }
}
