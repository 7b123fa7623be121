/*
 * Loads Contacts from a JSONObject for showContracts. onChecked takes a single ContactInfo and has
 * no Model request behind it, so it responds to a selection rather than a load.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.entity.Contacts;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface CommunicationListContract {
    interface View extends IView {
        void showContracts(Contacts contacts);
        void onChecked(ContactInfo info);
    }

    interface Model extends IModel {
        Observable<Contacts> loadData(JSONObject jsonObject);
    }
}
