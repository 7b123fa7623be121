package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoSummary;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Reads and acts on an expo summary. queryExpoSummary emits an ExpoSummary for
 * showExpoSummaryInfo, while exhibitionSummary and approveExpoSummary emit BasicJson that has no
 * typed View callback.
 */
public interface ExpoSummaryContract {
    interface View extends IView {
        void showExpoSummaryInfo(ExpoSummary summary);
    }

    interface Model extends IModel {
        Observable<ExpoSummary> queryExpoSummary(JSONObject jsonObject);
        Observable<BasicJson> exhibitionSummary(JSONObject jsonObject);
        Observable<BasicJson> approveExpoSummary(JSONObject jsonObject);
    }
}
