/*
 * Submits a customer and reloads its details. customerEntry takes a Customer object and an int
 * entryType instead of a JSONObject and emits BasicJson for customerEntryHandler, while loadData
 * emits a CustomerDetail for showCustomerDetail.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface CustomerEntryContract {
    interface View extends IView {
        void customerEntryHandler(BasicJson basicJson);
        void showCustomerDetail(CustomerDetail entity);
    }

    interface Model extends IModel {
        Observable<BasicJson> customerEntry(Customer customer, int entryType);
        Observable<CustomerDetail> loadData(JSONObject jsonObject);
    }
}
