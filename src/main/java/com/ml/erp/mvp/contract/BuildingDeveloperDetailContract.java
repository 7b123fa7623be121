/*
 * Fetches one BuildingDeveloperDetailInfo from a JSONObject request. The View's
 * showDeveloperDetail accepts exactly that type, so the emitted value can be passed on unchanged.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.BuildingDeveloperDetailInfo;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface BuildingDeveloperDetailContract {
    interface View extends IView {
        void showDeveloperDetail(BuildingDeveloperDetailInfo info);
    }

    interface Model extends IModel {
        Observable<BuildingDeveloperDetailInfo> loadData(JSONObject jsonObject);
    }
}
