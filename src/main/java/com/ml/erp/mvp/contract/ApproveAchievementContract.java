/*
 * Pairs two requests with their displays. loadAuditData sends a JSONObject and emits a BaseJson,
 * and showMessageInfo reports it as text. getSysDictionary emits an AdviserType, the same type
 * that showAdviserList accepts.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.AdviserType;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface ApproveAchievementContract {
    interface View extends IView {
        void showMessageInfo(String s);
        void showAdviserList(AdviserType type);
    }

    interface Model extends IModel {
        Observable<BaseJson> loadAuditData(JSONObject object);
        Observable<AdviserType> getSysDictionary(JSONObject object);
    }
}
