/*
 * A JSONObject request yields DepartmentData, which the view receives unchanged through
 * showContactListData, so one type carries both the department and the contact list data.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.DepartmentData;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface SelectExpoContract {
    interface View extends IView {
        void showContactListData(DepartmentData departmentData);
    }

    interface Model extends IModel {
        Observable<DepartmentData> loadData(JSONObject jsonObject);
    }
}
