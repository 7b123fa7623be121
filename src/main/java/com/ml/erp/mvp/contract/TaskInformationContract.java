/*
 * The model takes a TaskSearchBean directly instead of a JSONObject and emits a TaskBean, which
 * the view receives through showView.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.TaskBean;
import com.ml.erp.mvp.model.bean.TaskSearchBean;

import io.reactivex.Observable;

public interface TaskInformationContract {
    interface View extends IView {
        void showView(TaskBean taskBean);
    }

    interface Model extends IModel {
        Observable<TaskBean> loadData(TaskSearchBean bean);
    }
}
