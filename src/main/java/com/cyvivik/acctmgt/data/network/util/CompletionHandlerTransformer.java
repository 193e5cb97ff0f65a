/*
 * Bundles the schedulers and lifecycle callbacks given at construction into a reusable RxJava 1
 * transformer, so one compose call sets where the source is subscribed and observed and then
 * attaches the subscribe, completion and error actions in that order.
 */
package com.cyvivik.acctmgt.data.network.util;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Custom {@link Observable.Transformer} for handling different threads and adding an {@link
 * Action1} for retrieving the errors.
 *
 */
public class CompletionHandlerTransformer<T> implements Observable.Transformer<T, T> {
    Action0 onSubscribe;
    Action0 onComplete;
    Action1 onError;
    Scheduler subscribeOn;
    Scheduler observeOn;

    @Override
    public Observable<T> call(Observable<T> observable) {
        observable = observable.subscribeOn(subscribeOn).observeOn(observeOn);
        // The completion and error actions are attached after observeOn, so they run on the
        // observeOn scheduler rather than the subscribeOn one.
        observable = observable.doOnSubscribe(onSubscribe);
        observable = observable.doOnCompleted(onComplete);
        observable = observable.doOnError(onError);
        return observable;
    }

    public Action1 getOnError() {
        return onError;
    }

    public CompletionHandlerTransformer(Action0 onSubscribe, Action0 onComplete, Action1 onError, Scheduler subscribeOn, Scheduler observeOn) {
        this.onSubscribe = onSubscribe;
        this.onComplete = onComplete;
        this.onError = onError;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }
}
