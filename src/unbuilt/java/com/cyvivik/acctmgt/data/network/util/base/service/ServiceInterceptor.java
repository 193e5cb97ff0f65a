/*
 * Dispatches an OkHttp request to one of two handlers chosen by an int, passing an untyped target
 * that each handler casts to what it needs.
 */
package com.cyvivik.acctmgt.data.network.util.base.service;

import android.content.Context;

import com.cyvivik.acctmgt.data.services.byod.ByodServiceImplementation;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ServiceInterceptor implements Interceptor {
    public final int type;
    /**
     * Must be a Context when type is 0 and a ByodServiceImplementation otherwise, or intercept
     * throws ClassCastException.
     */
    public final Object target;

    public ServiceInterceptor(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Response intercept(Chain chain) {
        int type = this.type;
        Object target = this.target;

        switch (type) {
            case 0:
                return BaseNetworkServiceImplementation.interceptWithMockServer((Context) target, chain);
            default:
                return ByodServiceImplementation.interceptWithUserAgent((ByodServiceImplementation) target, chain);
        }
    }
}
