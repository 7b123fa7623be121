// Stand-in for RxErrorHandler's RxErrorHandler: built by the app's configuration with a listener,
// to which ErrorHandleSubscriber hands every error.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void handleError(Throwable t) {
        if (mListener != null) mListener.handleResponseError(mContext, t);
    }
}
