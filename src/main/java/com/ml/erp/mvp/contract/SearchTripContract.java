/*
 * loadData emits a Trip for the view's showTripList. cancelFreeTrip emits a BasicJson, but the
 * view's matching callback takes only a success flag and a message string.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface SearchTripContract {
    interface View extends IView {
        void showTripList(Trip trip);
        void showCancelFreeTripResult(boolean isSuccess, String msg);
    }

    interface Model extends IModel {
        Observable<Trip> loadData(JSONObject m);
        Observable<BasicJson> cancelFreeTrip(JSONObject m);
    }
}
