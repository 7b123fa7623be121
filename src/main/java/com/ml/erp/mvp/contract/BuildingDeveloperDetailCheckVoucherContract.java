/*
 * Requests a single VoucherBean with a JSONObject of search values and displays it through
 * showVoucher.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.VoucherBean;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface BuildingDeveloperDetailCheckVoucherContract {
    interface View extends IView {
        void showVoucher(VoucherBean voucherBean);
    }

    interface Model extends IModel {
        Observable<VoucherBean> loadData(JSONObject searchInfo);
    }
}
