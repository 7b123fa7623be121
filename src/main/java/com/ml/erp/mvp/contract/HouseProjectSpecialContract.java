package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.KeyHouse;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Loads a KeyHouse from a JSONObject. The View has two methods that take the same whole KeyHouse
 * value, so the caller picks between them by the kind of load.
 */
public interface HouseProjectSpecialContract {
    interface View extends IView {
        void refreshBuildingDeveloperList(KeyHouse keyHouseBean);
        void getBuildingDeveloperList(KeyHouse keyHouseBean);
    }

    interface Model extends IModel {
        Observable<KeyHouse> loadData(JSONObject jsonObject);
    }
}
