/*
 * Fetches two independent data sets from JSONObject requests. loadData emits a Bench that fits
 * showContracts, and loadBanner emits a Banner that fits showBanner, so each can be loaded and
 * shown on its own.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.Banner;
import com.ml.erp.mvp.model.entity.Bench;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface BenchContract {
    interface View extends IView {
        void showContracts(Bench bench);
        void showBanner(Banner banner);
    }

    interface Model extends IModel {
        Observable<Bench> loadData(JSONObject type);
        Observable<Banner> loadBanner(JSONObject type);
    }
}
