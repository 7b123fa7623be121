package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.FollowUpInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.FollowUpDetail;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Reads and saves a follow-up. getFollowUpDetail sends a JSONObject and emits a FollowUpDetail for
 * showFollowUpDetail. loadData takes a typed FollowUpInfo plus a Constant.Entry, letting one save
 * method cover each entry mode Entry defines.
 */
public interface FollowUpContract {
    interface View extends IView {
        void showFollowUpDetail(FollowUpDetail followUpDetail);
    }

    interface Model extends IModel {
        Observable<FollowUpDetail> getFollowUpDetail(JSONObject jsonObject);
        Observable<BasicJson> loadData(FollowUpInfo followUpInfo, Constant.Entry entry);
    }
}
