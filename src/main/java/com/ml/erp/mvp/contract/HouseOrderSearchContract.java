package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.HouseOrderBean;
import com.ml.erp.mvp.model.bean.HouseOrderInfo;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

/**
 * Searches house orders page by page and acts on them. loadData emits a HouseOrderInfo, from which
 * a list of HouseOrderBean plus a hasNextPage flag goes to one of two View methods with the same
 * signature. The urge and status calls emit BaseJson, and the View methods for them take plain
 * strings.
 */
public interface HouseOrderSearchContract {
    interface View extends IView {
        void refreshBuildingDeveloperList(List<HouseOrderBean> developers, boolean hasNextPage);
        void getBuildingDeveloperList(List<HouseOrderBean> developers, boolean hasNextPage);
        void showUrgePersons(String managers);
        /**
         * Takes an order id as a String, so the caller has to keep the id it sent to
         * updateOrderStatus, because the BaseJson response is not passed on.
         */
        void updateSuccess(String orderId);
    }

    interface Model extends IModel {
        Observable<HouseOrderInfo> loadData(JSONObject jsonObject);
        Observable<BaseJson> loadUrgeData(JSONObject jsonObject);
        Observable<BaseJson> updateOrderStatus(JSONObject jsonObject);
        Observable<BaseJson> getRemindTaskStaff(JSONObject jsonObject);
    }
}
