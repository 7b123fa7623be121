/*
 * Routes each parsed server reply in an RxJava stream to success or failure hooks that subclasses
 * can override, comparing the reply's code as a string.
 */
package com.ml.erp.mvp.presenter;

import com.jess.arms.mvp.BaseJson;
import com.jess.arms.utils.Utils;
import com.ml.erp.app.utils.ToastUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Splits a server reply by its code: the success code goes to success, any other code to failed
 * with the server's message. Transport errors go to the error handler.
 */
public class HandleSubscriber<T extends BaseJson> extends ErrorHandleSubscriber<T> {

    public HandleSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(@NonNull T t) {
        // Calling equals on the success code means a reply whose code is null goes to failed
        // instead of throwing.
        if (getSuccessCode().equals(t.getCode()))
            success(t);
        else
            failed(t.getMessage());
    }

    /**
     * Does nothing by default. Subclasses override it to use the reply.
     */
    protected void success(@NonNull T t) {
    }

    /**
     * Shows the server's message.
     */
    protected void failed(String message) {
        ToastUtils.ShowToast(Utils.getContext(), message);
    }

    /**
     * Subclasses can override this for endpoints whose success code is not "0".
     */
    public String getSuccessCode() {
        return "0";
    }
}
