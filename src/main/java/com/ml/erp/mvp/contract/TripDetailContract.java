/*
 * loadData emits a TripDetail for showDetailInfo. The two cancel requests, cancelRecpTrip and
 * cancelFreeTrip, both emit BasicJson, while the view has only one cancel callback.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.TripDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface TripDetailContract {
    interface View extends IView {
        void showDetailInfo(TripDetail info);
        /**
         * The boolean is named msg and the String is named info, so keep the boolean-then-String
         * order when calling.
         */
        void showCancelFreeTripResult(boolean msg, String info);
    }

    interface Model extends IModel {
        Observable<TripDetail> loadData(JSONObject jsonObject);
        Observable<BasicJson> cancelRecpTrip(JSONObject jsonObject);
        Observable<BasicJson> cancelFreeTrip(JSONObject jsonObject);
    }
}
