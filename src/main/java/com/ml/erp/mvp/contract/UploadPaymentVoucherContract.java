/*
 * The view gets one success-message callback, and the model adds nothing to IModel.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UploadPaymentVoucherContract {
    interface View extends IView {
        void showSuccess(String message);
    }

    interface Model extends IModel {
    }
}
