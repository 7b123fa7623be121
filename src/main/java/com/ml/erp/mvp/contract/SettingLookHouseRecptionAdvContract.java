/*
 * loadData emits a StaffRecpList that the view shows through showRecpList. setLookHouseAdv sends a
 * JSONObject and emits a BasicJson, for which the view declares no callback.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.StaffRecpList;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface SettingLookHouseRecptionAdvContract {
    interface View extends IView {
        void showRecpList(StaffRecpList staffRecpList);
    }

    interface Model extends IModel {
        Observable<BasicJson> setLookHouseAdv(JSONObject jsonObject);
        Observable<StaffRecpList> loadData(JSONObject jsonObject);
    }
}
