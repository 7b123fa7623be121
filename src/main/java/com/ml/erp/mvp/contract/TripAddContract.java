/*
 * loadData takes a TripInfo object plus a Constant.Entry value instead of a JSONObject, and the
 * BasicJson it emits is handed to the view's submitTripHandler.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

public interface TripAddContract {
    interface View extends IView {
        void submitTripHandler(BasicJson json);
    }

    interface Model extends IModel {
        Observable<BasicJson> loadData(TripInfo tripInfo, Constant.Entry entry);
    }
}
