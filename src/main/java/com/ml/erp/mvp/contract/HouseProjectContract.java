package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.District;
import com.ml.erp.mvp.model.bean.HouseProjectInfo;
import com.ml.erp.mvp.model.entity.HouseTypeSearchValueList;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Loads three independent data sets for a house project screen, each from its own JSONObject.
 * HouseProjectInfo, District and HouseTypeSearchValueList each have a success callback and a
 * matching error callback with no argument.
 */
public interface HouseProjectContract {
    interface View extends IView {
        void showHouseInfo(HouseProjectInfo houseProjectInfo);
        void showHouseInfoError();
        void showAdressInfo(District district);
        /**
         * Like the other error callbacks here, this takes no argument, so the View learns only
         * which load failed, not why.
         */
        void showAdressInfoError();
        void showProjectInfo(HouseTypeSearchValueList houseSearch);
        void showProjectInfoError();
    }

    interface Model extends IModel {
        Observable<HouseProjectInfo> loadData(JSONObject jsonObject);
        Observable<District> loadAdressData(JSONObject jsonObject);
        Observable<HouseTypeSearchValueList> loadProjectData(JSONObject jsonObject);
    }
}
