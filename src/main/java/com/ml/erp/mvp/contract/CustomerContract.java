/*
 * Loads Customers with a typed CustomerSearchInfo rather than a JSONObject, and displays the
 * result through showView.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.Observable;

public interface CustomerContract {
    interface View extends IView {
        void showView(Customers customers);
    }

    interface Model extends IModel {
        Observable<Customers> loadData(CustomerSearchInfo customerSearchInfo);
    }
}
