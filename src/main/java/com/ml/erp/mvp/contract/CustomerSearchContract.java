package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.Region;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Uses one Model request, loadRegion, for two View handlers that both take a Region, so region and
 * city levels come from the same call with different JSONObject parameters.
 */
public interface CustomerSearchContract {
    interface View extends IView {
        void loadRegionHandler(Region region);
        void loadCityHandler(Region region);
    }

    interface Model extends IModel {
        Observable<Region> loadRegion(JSONObject jsonObject);
    }
}
