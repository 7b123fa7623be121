package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.FollowUp;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Loads follow-up history as a FollowUp for showFollowUpHistory. The second request, loadData,
 * emits BasicJson with no matching View callback.
 */
public interface FollowUpHistoryContract {
    interface View extends IView {
        void showFollowUpHistory(FollowUp followUp);
    }

    interface Model extends IModel {
        Observable<FollowUp> loadFollowUpData(JSONObject jsonObject);
        Observable<BasicJson> loadData(JSONObject jsonObject);
    }
}
