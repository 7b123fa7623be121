package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.Todo;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface TodoContract {
    interface View extends IView {
        void showTodoList(Todo todo);
    }

    interface Model extends IModel {
        Observable<Todo> loadData(JSONObject jsonObject);
    }
}
