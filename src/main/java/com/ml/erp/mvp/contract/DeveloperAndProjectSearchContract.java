/*
 * Searches two paged lists with JSONObject requests. loadData emits a BuildingDeveloperResult for
 * developers, and loadProjectData emits a HouseProjectInfo for projects. For each list the View
 * offers two methods with the same list-plus-hasNextPage signature.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.BuildingDeveloperBean;
import com.ml.erp.mvp.model.bean.BuildingDeveloperResult;
import com.ml.erp.mvp.model.bean.HouseInfo;
import com.ml.erp.mvp.model.bean.HouseProjectInfo;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

public interface DeveloperAndProjectSearchContract {
    interface View extends IView {
        void refreshBuildingDeveloperList(List<BuildingDeveloperBean> list, boolean hasNextPage);
        void getBuildingDeveloperList(List<BuildingDeveloperBean> list, boolean hasNextPage);
        /**
         * Takes HouseInfo items, so the caller has to draw a list of HouseInfo from the
         * HouseProjectInfo that loadProjectData emits.
         */
        void refreshProjectList(List<HouseInfo> list, boolean hasNextPage);
        void getProjectList(List<HouseInfo> list, boolean hasNextPage);
    }

    interface Model extends IModel {
        Observable<BuildingDeveloperResult> loadData(JSONObject jsonObject);
        Observable<HouseProjectInfo> loadProjectData(JSONObject jsonObject);
    }
}
