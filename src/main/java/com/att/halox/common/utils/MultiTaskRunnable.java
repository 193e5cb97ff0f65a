/*
 * A Runnable whose behaviour is chosen by mode, with four untyped arguments that each branch
 * casts. Mode 0 checks the cellular binding: firstArg is a ConnectivityManager, secondArg a
 * ScheduledExecutorService, thirdArg the CellularBindCallback and fourthArg the
 * AuthsvcRequestListener. If the process is bound to a cellular network, it schedules a
 * TaskDispatcher 60 seconds later. Otherwise it unbinds, unregisters the callback and reports
 * error 101 to the listener.
 */
package com.att.halox.common.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.tasks2.TaskDispatcher;

import com.att.jallefen.common.beans.AuthsvcError;
import com.att.halox.common.core.AuthsvcRequestListener;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs one of several unrelated tasks, chosen by {@code mode}, on the stored arguments. */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 does nothing.
     */
    public final int mode;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final Object fourthArg;

    /**
     * Arguments are stored as given. The casts in run() throw ClassCastException if their types do
     * not match the chosen mode.
     */
    public MultiTaskRunnable(int mode, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ConnectivityManager connectivityManager = (ConnectivityManager) this.firstArg;
                Network boundNetworkForProcess = connectivityManager.getBoundNetworkForProcess();
                NetworkCapabilities boundCapabilities = boundNetworkForProcess != null
                        ? connectivityManager.getNetworkCapabilities(boundNetworkForProcess) : null;
                // Transport 0 is NetworkCapabilities.TRANSPORT_CELLULAR. No bound network, or no
                // capabilities for it, counts as not cellular.
                if (boundCapabilities != null && boundCapabilities.hasTransport(0)) {
                    ((ScheduledExecutorService) this.secondArg).schedule(new TaskDispatcher(this, 5), 60L, TimeUnit.SECONDS);
                    return;
                }
                // Binding to null restores default routing before the callback is unregistered and
                // the listener is told that no cellular network is available.
                connectivityManager.bindProcessToNetwork(null);
                connectivityManager.unregisterNetworkCallback((CellularBindCallback) this.thirdArg);
                LogUtils.e(MultiTaskRunnable.class.getSimpleName(), "could not bind to cellular for SNAP calls");
                AuthsvcError authsvcError = new AuthsvcError();
                authsvcError.setError_code("101");
                authsvcError.setError_description("No Cellular Network available");
                ((AuthsvcRequestListener) this.fourthArg).onFailed(authsvcError);
                return;
        }
    }
}
