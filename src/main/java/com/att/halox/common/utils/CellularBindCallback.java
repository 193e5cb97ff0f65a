/*
 * Network callback that, once the requested network becomes available, binds the whole process to
 * it and then submits the SNAP request through the platform. The beans, listener and parameters
 * given at construction are passed on to that request. If no network is found, the callback
 * instead reports a failure with error code 101 to the listener.
 */
package com.att.halox.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.att.jallefen.common.beans.AuthsvcError;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.core.AuthsvcRequestListener;

import java.util.Map;

public final class CellularBindCallback extends ConnectivityManager.NetworkCallback {

    public final ConnectivityManager connectivityManager;
    public final DeviceAuthsvcRequestBean deviceBean;
    public final SnapApiRequestBean snapBean;
    public final AuthsvcRequestListener listener;
    public final Context context;
    public final Map params;
    public final JalleFenCommonPlatform platform;

    public CellularBindCallback(final JalleFenCommonPlatform p, final ConnectivityManager connectivityManager, final Context context,
                                final DeviceAuthsvcRequestBean deviceBean, final SnapApiRequestBean snapBean, final AuthsvcRequestListener listener, final Map parameters) {
        this.connectivityManager = connectivityManager;
        this.deviceBean = deviceBean;
        this.snapBean = snapBean;
        this.listener = listener;
        this.context = context;
        this.params = parameters;
        this.platform = p;
    }

    @Override
    public final void onAvailable(Network network) {
        // The process is bound before the request is submitted so that the SNAP call's new sockets
        // go over this network. The binding stays in effect after this method returns.
        connectivityManager.bindProcessToNetwork(network);
        // The last argument is passed as TRUE, so submitSnapRequest is told this call follows a
        // successful bind.
        platform.submitSnapRequest(context, deviceBean, snapBean, listener, params, Boolean.TRUE);
    }

    @Override
    public final void onUnavailable () {
        LogUtils.e(CellularBindCallback.class.getSimpleName(), "could not bind to cellular for SNAP calls");
        AuthsvcError authsvcError = new AuthsvcError();
        authsvcError.setError_code("101");
        authsvcError.setError_description("No Cellular Network available");
        // ConnectivityManager calls onUnavailable when a network request cannot be met, for
        // example when its timeout expires. In that case the listener gets only this onFailed call
        // and never a SNAP result.
        listener.onFailed(authsvcError);
    }
}
