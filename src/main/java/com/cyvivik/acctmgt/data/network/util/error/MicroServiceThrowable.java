/*
 * Action1 adapter: the untyped call casts its value to Throwable and passes it to the typed
 * overload.
 */
package com.cyvivik.acctmgt.data.network.util.error;

import rx.functions.Action1;

public class MicroServiceThrowable implements Action1 {
    @Override public void call(Object value) {
        call((Throwable) value); }

    public void call(Throwable e) {

    }
}
