package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Loads a CustomerDetail from a JSONObject for showCustomerInfo. approveCustomer also takes a
 * JSONObject, but its BasicJson result has no typed View callback.
 */
public interface CustomerInfoContract {
    interface View extends IView {
        void showCustomerInfo(CustomerDetail detail);
    }

    interface Model extends IModel {
        Observable<CustomerDetail> loadData(JSONObject jsonObject);
        Observable<BasicJson> approveCustomer(JSONObject jsonObject);
    }
}
