/*
 * Declares a view and model pair that add nothing to the base IView and IModel.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NavContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
