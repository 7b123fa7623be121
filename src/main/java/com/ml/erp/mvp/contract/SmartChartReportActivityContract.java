/*
 * The model emits a ReportChartResult for a JSONObject request, but the view receives only a url
 * String through showReportChartUrl rather than the whole result.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.ReportChartResult;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface SmartChartReportActivityContract {
    interface View extends IView {
        void showReportChartUrl(String url);
    }

    interface Model extends IModel {
        Observable<ReportChartResult> loadData(JSONObject jsonObject);
    }
}
