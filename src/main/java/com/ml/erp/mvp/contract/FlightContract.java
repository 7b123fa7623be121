package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.Flight;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Loads a Flight from a JSONObject request and shows it through showFlightInfo.
 */
public interface FlightContract {
    interface View extends IView {
        void showFlightInfo(Flight flight);
    }

    interface Model extends IModel {
        Observable<Flight> loadData(JSONObject jsonObject);
    }
}
