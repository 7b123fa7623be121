/*
 * Backs a customer checking screen with four requests. Customer lists and counts are queried with
 * a CustomerSearchInfo, while call info and search parameters use a JSONObject. Each emitted type
 * has a matching success callback on the View, and each request has a separate error callback.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.BoDaInfo;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.CustomerCount;
import com.ml.erp.mvp.model.entity.Customers;
import com.ml.erp.mvp.model.entity.HouseTypeSearchValueList;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface CheckingCustomerContract {
    interface View extends IView {
        void showCustomerList(Customers customers);
        /**
         * Takes the same Customers type as showCustomerList instead of a message, so the failure
         * path carries list data rather than text.
         */
        void showFailed(Customers customers);
        void updateView(CustomerCount customerCount);
        /**
         * Takes no argument, unlike showCallInfoError, so it can only signal that the count
         * request failed, not why.
         */
        void updateViewError();
        void showCallInfo(BoDaInfo mineApplyInfo);
        /**
         * The call info failure path is the only error callback here that receives a text message.
         */
        void showCallInfoError(String message);
        void showParams(HouseTypeSearchValueList value);
        void showParamsError();
    }

    interface Model extends IModel {
        Observable<Customers> loadData(CustomerSearchInfo info);
        Observable<CustomerCount> loadTitleData(CustomerSearchInfo info);
        Observable<BoDaInfo> getCallInfo(JSONObject jsonObject);
        Observable<HouseTypeSearchValueList> getCustomerParams(JSONObject token);
    }
}
