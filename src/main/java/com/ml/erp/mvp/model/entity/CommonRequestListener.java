/*
 * Callbacks for a request's start, its string result and a failure message.
 */
package com.ml.erp.mvp.model.entity;

/**
 * 获取通用列表接口 listener
 */
public interface CommonRequestListener {

    void onStart();
    void onFinish(String result);
    void onFail(String msg);
}
