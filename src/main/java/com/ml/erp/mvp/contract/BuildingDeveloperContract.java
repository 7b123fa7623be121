/*
 * Loads a paged developer list. loadData sends a JSONObject and emits a BuildingDeveloperResult.
 * The View's two methods share one signature, a list of BuildingDeveloperBean plus a hasNextPage
 * flag, so the caller chooses which one to call from the kind of load it is handling.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.BuildingDeveloperBean;
import com.ml.erp.mvp.model.bean.BuildingDeveloperResult;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

public interface BuildingDeveloperContract {
    interface View extends IView {
        void refreshBuildingDeveloperList(List<BuildingDeveloperBean> developmentList, boolean hasNextPage);
        void getBuildingDeveloperList(List<BuildingDeveloperBean> developmentList, boolean hasNextPage);
    }

    interface Model extends IModel {
        Observable<BuildingDeveloperResult> loadData(JSONObject jsonObject);
    }
}
