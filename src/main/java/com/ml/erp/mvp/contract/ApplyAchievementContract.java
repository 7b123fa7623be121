/*
 * The Model offers two queries, each taking a JSONObject: loadData emits TripContacts, and
 * getSysDictionary emits AdviserType. The View has a display method for each result, plus
 * showSuccess for a message string.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.AdviserType;
import com.ml.erp.mvp.model.bean.TripContacts;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface ApplyAchievementContract {
    interface View extends IView {
        /**
         * Receives what loadData emits.
         */
        void showContactsList(TripContacts contactsList);
        /**
         * Receives what getSysDictionary emits.
         */
        void showAdviserList(AdviserType adviserType);
        void showSuccess(String msg);
    }

    interface Model extends IModel {
        Observable<TripContacts> loadData(JSONObject object);
        Observable<AdviserType> getSysDictionary(JSONObject object);
    }
}
