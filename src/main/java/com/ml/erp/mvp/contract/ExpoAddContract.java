package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.ExpoInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoAdviser;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Prepares and submits an expo entry. getDefaultAdviser emits an ExpoAdviser for
 * showDefaultAdviser. loadData takes a typed ExpoInfo plus a Constant.Entry, so one submit method
 * serves whichever entry modes Entry defines.
 */
public interface ExpoAddContract {
    interface View extends IView {
        void showDefaultAdviser(ExpoAdviser expoAdviser);
    }

    interface Model extends IModel {
        Observable<ExpoAdviser> getDefaultAdviser(JSONObject jsonObject);
        Observable<BasicJson> loadData(ExpoInfo expoInfo, Constant.Entry entry);
    }
}
