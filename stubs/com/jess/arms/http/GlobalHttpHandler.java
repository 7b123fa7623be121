// Stand-in for MVPArms' GlobalHttpHandler: the app's hook on each request before the OkHttp client sends it.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Has no onHttpResultResponse hook, which MVPArms' GlobalHttpHandler has.
 */
public interface GlobalHttpHandler {
    /** The request to send in place of the given one. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
