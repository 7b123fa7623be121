// Stand-in for RxErrorHandler's RetryWithDelay: for retryWhen, resubscribes up to maxRetries times,
// delaySeconds apart, then passes the error on.
package me.jessyan.rxerrorhandler.handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int delaySeconds;

    public RetryWithDelay(int maxRetries, int delaySeconds) {
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        // The count lives in each apply call, so each retryWhen subscription gets its own
        // maxRetries. The library keeps the count in a field that every use of the instance
        // shares.
        int[] retries = {0};
        return errors.flatMap(t -> ++retries[0] <= maxRetries
                ? Observable.timer(delaySeconds, TimeUnit.SECONDS)
                : Observable.error(t));
    }
}
