package com.google.android.gms.internal.mlkit_common;

import android.util.Log;

import com.dalvarel.IProtocol.log.UniversalLogSupporter;

import rx.functions.Func1;
import rx.plugins.RxJavaPlugins;

/**
 * Small functions that R8 merged and parked in this ML Kit class (not ML Kit API), written from the
 * callers; kind picks the role:
 * 3: RxJava 1's default observable error hook, which passes the error through the registered
 * execution hook;
 * 5: the sign-in SDK's log supporter: its lines go to logcat.
 */
@SuppressWarnings("rawtypes")
public final class ErrorHookLogSupporter implements Func1, UniversalLogSupporter {
    public final int kind;

    public ErrorHookLogSupporter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call(Object error) {
        return RxJavaPlugins.getInstance().getObservableExecutionHook().onSubscribeError((Throwable) error);
    }


    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void v(String tag, String message) {
        Log.v(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, message);
    }
}
