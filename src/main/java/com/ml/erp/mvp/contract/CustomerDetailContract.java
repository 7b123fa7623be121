/*
 * Gathers the requests behind a customer detail screen. Every Model call takes a JSONObject and
 * either fetches a typed section (consultant, follow-up, adviser, expo, trip, customer, order) or
 * performs an action that emits BasicJson or BaseJson. The View has a matching method for each
 * typed section, and a single requestError(int) serves failures, with the index telling the
 * requests apart.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.bean.CustomerOrder;
import com.ml.erp.mvp.model.entity.Adviser;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Consultant;
import com.ml.erp.mvp.model.entity.Expo;
import com.ml.erp.mvp.model.entity.FollowUp;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface CustomerDetailContract {
    interface View extends IView {
        /**
         * Accepts the BasicJson type that addCsrReg emits; cancelCsrRegHandler plays the same role
         * for cancelCsrReg.
         */
        void addCsrRegHandler(BasicJson data);
        void cancelCsrRegHandler(BasicJson data);
        void showCustomerDetail(CustomerDetail customerInfo);
        void requestError(int index);
        void showTripDetail(Trip detail);
        void showExhibitionDetail(Expo data);
        void showAdviserDetail(Adviser adviser);
        void showFollowUpDetail(FollowUp followUpInfo);
        void showConsultantDetail(Consultant consultant);
        /**
         * Takes the BasicJson type emitted by screenShot, just as setDialedHandler matches
         * setDialed and removeResult matches moveCustomer.
         */
        void setSceenShotResult(BasicJson data);
        void setDialedHandler(BasicJson result);
        void removeResult(BasicJson data);
        void showOrderInfo(CustomerOrder customerOrder);
        /**
         * Takes a String, while loadUrgeData and getRemindTaskStaff both emit BaseJson, so the
         * names have to be pulled out of the response before this is called.
         */
        void showUrgePersons(String result);
    }

    interface Model extends IModel {
        Observable<Consultant> loadData(JSONObject jsonObject);
        Observable<FollowUp> loadFollowUpData(JSONObject jsonObject);
        Observable<Adviser> loadAdviserData(JSONObject jsonObject);
        Observable<Expo> loadExhibitionData(JSONObject jsonObject);
        Observable<Trip> loadTripData(JSONObject jsonObject);
        Observable<CustomerDetail> loadCustomerData(JSONObject jsonObject);
        Observable<BasicJson> addCsrReg(JSONObject jsonObject);
        Observable<BasicJson> cancelCsrReg(JSONObject jsonObject);
        /**
         * Emits a BasicJson with no dedicated View callback here.
         */
        Observable<BasicJson> exhibitionSummary(JSONObject jsonObject);
        Observable<BasicJson> setDialed(JSONObject jsonObject);
        Observable<BasicJson> screenShot(JSONObject jsonObject);
        Observable<BasicJson> moveCustomer(JSONObject jsonObject);
        Observable<CustomerOrder> loadOrderInfo(JSONObject jsonObject);
        Observable<BaseJson> loadUrgeData(JSONObject jsonObject);
        Observable<BaseJson> getRemindTaskStaff(JSONObject jsonObject);
    }
}
