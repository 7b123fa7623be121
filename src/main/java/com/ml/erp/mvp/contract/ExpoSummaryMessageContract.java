package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoSummaryMessage;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Loads an ExpoSummaryMessage for showSummary and submits a summary through submitSummary, which
 * emits BasicJson. Both requests are built as JSONObjects.
 */
public interface ExpoSummaryMessageContract {
    interface View extends IView {
        void showSummary(ExpoSummaryMessage message);
    }

    interface Model extends IModel {
        Observable<ExpoSummaryMessage> loadData(JSONObject jsonObject);
        Observable<BasicJson> submitSummary(JSONObject jsonObject);
    }
}
