/*
 * Declares the contract for the order details screen. The model exposes nine JSONObject-driven
 * requests. Most of them emit the framework's BaseJson, but loadData emits a typed OrderDetails,
 * getKeyValue emits an OrderKeyValueInfo, and applyChannel emits the app's own BasicJson. The view
 * has paired success and error callbacks for the details and for the key values. It also has
 * callbacks for urge data, for urge persons passed as a single string, and for join-group info.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.OrderDetails;
import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface OrderDetailsContract {
    interface View extends IView {
        void showOrderDetails(OrderDetails orderDetails);
        void showOrderDetailsError();
        void showUrgeData(BaseJson baseJson);
        void showUrgePersons(String persons);
        void showKeyValue(OrderKeyValueInfo info);
        void showKeyValueError();
        void showJoinGroupInfo(BaseJson baseJson);
    }

    /**
     * Several requests here, such as loadCancleData, confirmOrder and financeConfirm, have no
     * dedicated view callback, so their results are handled without a typed view method.
     */
    interface Model extends IModel {
        Observable<OrderDetails> loadData(JSONObject mObject);
        Observable<BaseJson> loadCancleData(JSONObject mObject);
        Observable<BaseJson> loadUrgeData(JSONObject mObject);
        Observable<BaseJson> getRemindTaskStaff(JSONObject m);
        Observable<BaseJson> confirmOrder(JSONObject m);
        Observable<OrderKeyValueInfo> getKeyValue(JSONObject m);
        Observable<BaseJson> financeConfirm(JSONObject m);
        Observable<BasicJson> applyChannel(JSONObject m);
        Observable<BaseJson> loadJoinGroup(JSONObject m);
    }
}
