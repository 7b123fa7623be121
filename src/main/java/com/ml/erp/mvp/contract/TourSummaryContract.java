/*
 * submitSummary sends a JSONObject and emits a BasicJson that has no view callback. loadListInfo
 * emits a TourSummary, which the view receives through showHistoryListInfo.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.TourSummary;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface TourSummaryContract {
    interface View extends IView {
        void showHistoryListInfo(TourSummary tourSummary);
    }

    interface Model extends IModel {
        Observable<BasicJson> submitSummary(JSONObject jsonObject);
        Observable<TourSummary> loadListInfo(JSONObject jsonObject);
    }
}
