/*
 * Pairs a login request that emits a Login with a view callback that receives only the inner
 * LoginBean to refresh the screen.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.Login;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface MeContract {
    interface View extends IView {
        void upDateView(Login.LoginBean loginBean);
    }

    interface Model extends IModel {
        Observable<Login> login(JSONObject jsonObject);
    }
}
