package com.cyvivik.acctmgt.data.network.util.error;

import K9.b_2;

public class MicroServiceThrowable implements b_2 {
    /**
     * Routes the untyped call to the Throwable overload; a value that is not a Throwable throws
     * ClassCastException.
     */
    @Override public void call(Object value) {
        call((Throwable) value); }

    public void call(Throwable e) {

    }
}
