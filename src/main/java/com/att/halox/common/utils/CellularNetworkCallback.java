/*
 * Network callback that, when the requested network becomes available, binds the whole process to
 * it and then submits the stored request through the platform. If no network arrives, it reports a
 * failure to the listener instead. All request inputs are captured in the constructor and held in
 * final fields, so each instance carries one fixed request. DeferredTaskRunner's code 0 task later
 * undoes the binding and unregisters this callback.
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

public final class CellularNetworkCallback extends ConnectivityManager.NetworkCallback {

    public final JalleFenCommonPlatform platform;
    public final ConnectivityManager connectivityManager;
    public final Context ccontext;
    public final DeviceAuthsvcRequestBean deviceAuthsvcRequestBean;
    public final SnapApiRequestBean snapApiRequestBean;
    public final AuthsvcRequestListener authsvcRequestListener;
    public final Map map;

    public CellularNetworkCallback(JalleFenCommonPlatform commonPlatform, ConnectivityManager manager, Context mcontext, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean, AuthsvcRequestListener authsvcRequestListener, Map objectMap) {
        super();
        platform = commonPlatform;
        connectivityManager = manager;
        ccontext = mcontext;
        this.deviceAuthsvcRequestBean = deviceAuthsvcRequestBean;
        this.snapApiRequestBean = snapApiRequestBean;
        this.authsvcRequestListener = authsvcRequestListener;
        map = objectMap;
    }

    @Override
    public final void onAvailable(Network network) {
        // Binding first makes sockets that this process opens afterwards use this network, so the
        // request submitted below goes over it rather than over the default network.
        connectivityManager.bindProcessToNetwork(network);
        Boolean flag = false;
        platform.submitSnapRequest(ccontext, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, map, flag);
    }

    @Override
    public final void onUnavailable() {
        LogUtils.e(CellularNetworkCallback.class.getSimpleName(), "could not bind to cellular for SNAP calls");
        AuthsvcError authsvcError = new AuthsvcError();
        authsvcError.setError_code("101");
        authsvcError.setError_description("No Cellular Network available");
        // The listener gets the same code 101 error that DeferredTaskRunner reports when its
        // cellular check fails, so callers see one failure shape on both paths.
        authsvcRequestListener.onFailed(authsvcError);
    }
}
