/*
 * Two independent JSONObject requests feed two view callbacks: loadData emits a Trip for
 * showTripList, and loadContactsData emits TripContacts for showContactsList.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.TripContacts;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface SelectTripContract {
    interface View extends IView {
        void showTripList(Trip trip);
        void showContactsList(TripContacts tripContacts);
    }

    interface Model extends IModel {
        Observable<Trip> loadData(JSONObject jsonObject);
        Observable<TripContacts> loadContactsData(JSONObject jsonObject);
    }
}
