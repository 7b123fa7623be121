/*
 * loadData emits a FallbackResult that the view shows through showFallbackResult. exiamVideoCommit
 * sends a JSONObject and emits a BasicJson, which has no dedicated view callback.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.FallbackResult;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface ProjectCheckVideoContract {
    interface View extends IView {
        void showFallbackResult(FallbackResult result);
    }

    interface Model extends IModel {
        Observable<FallbackResult> loadData(JSONObject m);
        Observable<BasicJson> exiamVideoCommit(JSONObject m);
    }
}
