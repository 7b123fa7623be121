/*
 * Builds a house order across several saves. Key values load as OrderKeyValueInfo. Customer and
 * family, order mode and the order itself are saved by separate calls that each emit BasicJson,
 * and an unfinished order can be fetched back as SubmitProjectOrderResultInfo.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.model.bean.ProjectOrderAgainBeanResult;
import com.ml.erp.mvp.model.bean.SubmitProjectOrderResultInfo;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

public interface MakeHouseOrderContract {
    interface View extends IView {
        void showKeyValue(OrderKeyValueInfo data);
        /**
         * The only failure callback here without arguments; the save callbacks instead report
         * failure through their boolean flag.
         */
        void showKeyValueFail();
        /**
         * Signals success or failure with the flag and passes any number of strings as varargs,
         * including none, so the View must not assume a fixed count.
         */
        void saveCustomerAndFamily(boolean success, String... values);
        void saveOrderMode(boolean success, String... values);
        void saveOrder(boolean success, String... values);
        /**
         * Receives the order bean and its attachment list separately, so the caller has to split
         * the SubmitProjectOrderResultInfo that getUncompletedOrder emits.
         */
        void getUncompletedOrder(boolean success, SubmitProjectOrderResultInfo.ProjectOrderDataBean projectOrderDataBean, List<SubmitProjectOrderResultInfo.ProjectOrderAttachMapDataBean> projectOrderAttachMapDataList);
    }

    interface Model extends IModel {
        Observable<OrderKeyValueInfo> loadData(JSONObject jsonObject);
        Observable<BasicJson> saveCustomerAndFamily(JSONObject jsonObject);
        Observable<BasicJson> saveOrderMode(JSONObject jsonObject);
        Observable<BasicJson> saveOrder(JSONObject jsonObject);
        Observable<SubmitProjectOrderResultInfo> getUncompletedOrder(JSONObject jsonObject);
        /**
         * Emits a ProjectOrderAgainBeanResult, a type no View method here accepts.
         */
        Observable<ProjectOrderAgainBeanResult> getOrder(JSONObject jsonObject);
    }
}
