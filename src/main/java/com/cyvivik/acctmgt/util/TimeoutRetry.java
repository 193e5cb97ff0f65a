/*
 * Decides, for each error an Rx stream emits, whether to resubscribe. Its signature fits
 * Observable.retryWhen, where a value from the returned stream starts a retry and an error ends
 * it. Only SocketTimeoutException is retried, up to maxRetries times, each after retryDelayMillis.
 */
package com.cyvivik.acctmgt.util;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class TimeoutRetry implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private static final String TAG = TimeoutRetry.class.getSimpleName();
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts the retries granted so far. call never resets it, so one instance's budget covers
     * every stream it is used on.
     */
    private int retryCount;

    public TimeoutRetry() {
        this.maxRetries = 1;
        this.retryDelayMillis = 0;
        this.retryCount = 0;
    }

    public TimeoutRetry(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return observable
                .flatMap(new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable throwable) {
                        Log.d(TAG, "Attempting retry... retryCount: " + retryCount);
                        // The count rises only for timeouts, and the old value is compared. With
                        // maxRetries 2, the first two timeouts pass (0, 1) and the third fails on
                        // 2 < 2.
                        if (throwable instanceof SocketTimeoutException && retryCount++ < maxRetries) {
                            Log.d(TAG, "Resubscribing due to receiving a SocketTimeoutException");

                            return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                        }
                        Log.d(TAG, "throwable is an instance of " + throwable.getClass());

                        return Observable.error(throwable);
                    }
                });
    }
}
