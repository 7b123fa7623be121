package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.Banner;
import com.ml.erp.mvp.model.entity.Bench;
import com.ml.erp.mvp.model.entity.Param;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Feeds the main screen from three JSONObject requests. loadParam emits a Param for saveParam,
 * loadData emits a Bench for showContracts, and loadBanner emits a Banner for showBanner. Because
 * each type has its own callback, the three results are independent.
 */
public interface MainContract {
    interface View extends IView {
        void saveParam(Param param);
        void showContracts(Bench bench);
        void showBanner(Banner banner);
    }

    interface Model extends IModel {
        Observable<Param> loadParam(JSONObject likes);
        Observable<Bench> loadData(JSONObject likes);
        Observable<Banner> loadBanner(JSONObject likes);
    }
}
