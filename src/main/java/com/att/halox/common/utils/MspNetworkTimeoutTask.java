package com.att.halox.common.utils;

import android.net.ConnectivityManager;
import android.net.Network;

import com.att.jallefen.common.beans.AuthsvcError;
import com.att.halox.common.core.AuthsvcRequestListener;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The MSP network timeout of getMspToken (JalleFenCommonPlatform): run by the scheduler some time
 * after the cellular network was requested. While the process is bound to a cellular network the
 * check runs again 60 seconds later; once it is not, the process binding is cleared, the network
 * callback is unregistered and the listener gets error 101, as in the SNAP token flow's timeout
 * (MultiTaskRunnable mode 0).
 */
public final class MspNetworkTimeoutTask implements Runnable {
    public final ConnectivityManager connectivityManager;
    public final ScheduledExecutorService scheduler;
    public final CellularNetworkCallback networkCallback;
    public final AuthsvcRequestListener listener;

    public MspNetworkTimeoutTask(ConnectivityManager connectivityManager, ScheduledExecutorService scheduler,
                                 CellularNetworkCallback networkCallback, AuthsvcRequestListener listener) {
        this.connectivityManager = connectivityManager;
        this.scheduler = scheduler;
        this.networkCallback = networkCallback;
        this.listener = listener;
    }

    @Override
    public void run() {
        Network boundNetwork = connectivityManager.getBoundNetworkForProcess();
        if (boundNetwork != null && connectivityManager.getNetworkCapabilities(boundNetwork) != null
                && connectivityManager.getNetworkCapabilities(boundNetwork).hasTransport(0)) {
            scheduler.schedule(this, 60L, TimeUnit.SECONDS);
            return;
        }
        connectivityManager.bindProcessToNetwork(null);
        connectivityManager.unregisterNetworkCallback(networkCallback);
        LogUtils.e(MspNetworkTimeoutTask.class.getSimpleName(), "could not bind to cellular for MSP calls");
        AuthsvcError authsvcError = new AuthsvcError();
        authsvcError.setError_code("101");
        authsvcError.setError_description("No Cellular Network available");
        listener.onFailed(authsvcError);
    }
}
