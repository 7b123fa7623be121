/*
 * Performs two separate lookups, each with a JSONObject. loadData emits a ContactDetail for
 * showContactDetail, and loadPartTimeDepartment emits a Department for showPartTimeDepartment, so
 * the two parts of the screen fill independently.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.Department;
import com.ml.erp.mvp.model.entity.ContactDetail;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface ContactInfoContract {
    interface View extends IView {
        void showContactDetail(ContactDetail bean);
        void showPartTimeDepartment(Department data);
    }

    interface Model extends IModel {
        Observable<ContactDetail> loadData(JSONObject jsonObject);
        Observable<Department> loadPartTimeDepartment(JSONObject jsonObject);
    }
}
