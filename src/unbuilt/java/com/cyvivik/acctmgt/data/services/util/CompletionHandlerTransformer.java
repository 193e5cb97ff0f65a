/*
 * The public fields are set by the constructor, then call builds a new chain from the inside out:
 * the scheduler pair, the onSubscribe wrapper, an observer layer for onComplete and, outermost,
 * one for onError.
 */
package com.cyvivik.acctmgt.data.services.util;

import m.e_2;
import m.h_2;
import m.o.a;
import m.o.b;
import m.o.c;
import m.p.a.d_2;
import m.p.a.i_2;

/**
 * Applies the given subscribe and observe schedulers to an observable and
 * attaches the subscribe, completion and error callbacks to it.
 */
public class CompletionHandlerTransformer<T> implements e_2.c<T, T> {
    public h_2 observeOn;
    public h_2 subscribeOn;
    public a onComplete;
    public b<Throwable> onError;
    public a onSubscribe;

    public CompletionHandlerTransformer(a onSubscribe, a onComplete, b<Throwable> onError,
                                        h_2 subsribeOn, h_2 observeOn) {
        this.onSubscribe = onSubscribe;
        this.onComplete = onComplete;
        this.onError = onError;
        this.subscribeOn = subsribeOn;
        this.observeOn = observeOn;
    }

    @Override
    public e_2<T> call(e_2<T> observable) {
        // subscribeOn is passed to j before observeOn is passed to g, so the two are not
        // interchangeable.
        e_2<T> scheduled = observable.j(subscribeOn).g(observeOn);
        i_2 subscribeOperator = new i_2<>(onSubscribe);
        e_2 withOnSubscribe = e_2.k(new d_2<>(scheduled.d, subscribeOperator));
        c.a emptyAction = c.a;
        // Only the third slot holds a real callback, onComplete; the other two get the shared
        // empty action c.a.
        m.p.e.a completeObserver = new m.p.e.a<>(emptyAction, emptyAction, onComplete);
        e_2 withOnComplete = e_2.k(new m.p.a.c<>(withOnSubscribe, completeObserver));
        c.a noAction = c.a;
        // Here onError sits in the middle slot, making it the only non-empty action of the
        // outermost layer.
        m.p.e.a errorObserver = new m.p.e.a<>(noAction, onError, noAction);
        return e_2.k(new m.p.a.c<>(withOnComplete, errorObserver));
    }

    public b<Throwable> getOnError() {
        return onError;
    }
}
