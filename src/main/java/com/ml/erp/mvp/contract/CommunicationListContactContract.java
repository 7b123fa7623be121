/*
 * Loads a company contact set as Contacts from a JSONObject and passes it to showCompanyContact.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.Contacts;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface CommunicationListContactContract {
    interface View extends IView {
        void showCompanyContact(Contacts contacts);
    }

    interface Model extends IModel {
        Observable<Contacts> loadData(JSONObject jsonObject);
    }
}
