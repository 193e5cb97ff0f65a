/*
 * Holds a task code and up to four Object arguments; run casts the arguments to the types that
 * code expects and performs that task. The code 0 task watches a cellular binding: while the
 * process stays bound to a cellular network it schedules a recheck after 60 seconds, and otherwise
 * it tears down the binding made by CellularNetworkCallback. Other codes close a stream, load a
 * native library at most once, download bytes from a built URL, or pass analytics events to a
 * service, and codes 5 and 6 queue further tasks on a connector. Callers must put each argument in
 * the slot its code reads, or the casts in run fail.
 */
package com.att.halox.common.utils;

import rpc.ContainerRequest;
import rpc.Metadata2;
import rpc.Status2;

import transport.ClientCallListener;
import transport.ManagedStream;
import transport.ServiceTask;
import transport.ServiceUtils;
import transport.StreamHandler;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.RemoteException;

import app.tasks2.TaskDispatcher;
import checks.Preconditions;

import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.bugsnag.android.A0_2;
import com.bugsnag.android.n_2;
import com.bugsnag.android.p0_2;
import com.google.android.gms.internal.gtm.Q0_2;
import com.google.android.gms.internal.gtm.o0;
import com.google.android.gms.internal.gtm.zzqh;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import analytics.AppInternals;
import analytics.EventParcel;
import analytics.EventRecord;
import analytics.MeasurementService;
import analytics.ServiceConnector;
import services.ServiceAvailability;
import ui.ViewInflater;
import urls.UrlBuilder;

/**
 * Runnable that performs one of several tasks, chosen by {@link #taskType}.
 */
public final class DeferredTaskRunner implements Runnable {

    /**
     * Selects the branch of run. Codes with no case, such as 7, fall to the default event-bundling
     * branch.
     */
    public final int taskType;
    /**
     * The meaning of target and of the three argument slots depends on taskType. Each constructor
     * fills them in the layout that its branch reads.
     */
    public final Object target;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object firstArg;

    /**
     * Builds the code 0 task. The manager, the executor and the callback to unregister go in the
     * argument slots, and the listener to fail goes in target.
     */
    public DeferredTaskRunner(ConnectivityManager manager, ScheduledExecutorService executor, CellularNetworkCallback callback, AuthsvcRequestListener
            authsvcRequestListener) {
        taskType = 0;
        firstArg = manager;
        secondArg = executor;
        thirdArg = callback;
        target = authsvcRequestListener;
    }

    public final void run() {
        switch (taskType) {
            case 0:
                final ConnectivityManager connectivityManager = (ConnectivityManager) firstArg;
                Network boundNetworkForProcess = connectivityManager.getBoundNetworkForProcess();
                // getNetworkCapabilities is read only when a network is bound. With no bound
                // network, the task goes straight to teardown.
                if (boundNetworkForProcess != null && connectivityManager.getNetworkCapabilities(boundNetworkForProcess).hasTransport(0)) {
                    // still bound to a cellular network: check again later
                    TaskDispatcher dispatcher = new TaskDispatcher(this, 4);
                    TimeUnit unit = TimeUnit.SECONDS;
                    final int waitTimePerBuilder = 60;
                    final long initialDelay = waitTimePerBuilder;
                    ((ScheduledExecutorService) secondArg).schedule(dispatcher, initialDelay, unit);
                    return;
                } else {
                    // Unbinding returns the process to default routing. Unregistering stops
                    // CellularNetworkCallback from rebinding on a later onAvailable.
                    connectivityManager.bindProcessToNetwork(null);
                    connectivityManager.unregisterNetworkCallback((CellularNetworkCallback) thirdArg);
                    LogUtils.e(DeferredTaskRunner.class.getSimpleName(), "could not bind to cellular for SNAP calls");
                    AuthsvcError authsvcError = new AuthsvcError();
                    authsvcError.setError_code("101");
                    authsvcError.setError_description("No Cellular Network available");
                    ((AuthsvcRequestListener) target).onFailed(authsvcError);
                    return;
                }

            case 1:
                ((StreamHandler) target).handleClose((Status2) firstArg, (ClientCallListener) secondArg, (Metadata2) thirdArg);
                return;

            case 2:
                ManagedStream genericProtoClientTransportInfoRef = (ManagedStream) target;
                // Because closed is set before the listener is notified, code that reads closed
                // from within onClose already sees the stream as closed.
                genericProtoClientTransportInfoRef.closed = true;
                genericProtoClientTransportInfoRef.listener.onClose((Status2) firstArg, (ClientCallListener) secondArg, (Metadata2) thirdArg);
                return;

            case 3:
                String str = (String) firstArg;
                p0_2 nativeCrashSource = (p0_2) target;
                // getAndSet makes the load attempt happen at most once per target. A second run,
                // even after a failed load, returns here.
                if (nativeCrashSource.a.getAndSet(true)) {
                    return;
                }
                try {
                    System.loadLibrary(str);
                    nativeCrashSource.b = true;
                    return;
                } catch (UnsatisfiedLinkError error) {
                    ((n_2) secondArg).d(error, (A0_2) thirdArg);
                    return;
                }

            case 4:

                Context context = (Context) firstArg;
                PackageManager packageManager = context.getPackageManager();

                // A checkPermission result of 0 means PERMISSION_GRANTED. Each of the three
                // preconditions below ends the task with the same b(0, 0) call.
                boolean hasInternet = packageManager.checkPermission("android.permission.INTERNET", context.getPackageName()) == 0;
                Q0_2 fetchCallback = (Q0_2) secondArg;
                if (!hasInternet) {
                    String message = "Missing android.permission.INTERNET. Please add the following declaration to your AndroidManifest.xml: <uses-permission" +
                            " android:name=\"android.permission.INTERNET\" />";
                    o0.i(message);
                    fetchCallback.b(0, 0);
                    return;
                }
                boolean hasNetworkState = context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) == 0;
                if (!hasNetworkState) {
                    String s = "Missing android.permission.ACCESS_NETWORK_STATE. Please add the following declaration to your AndroidManifest.xml: <uses-permission " +
                            "android:name=\"android.permission.ACCESS_NETWORK_STATE\" />";
                    o0.i(s);
                    fetchCallback.b(0, 0);
                    return;
                }
                ConnectivityManager mConnectivity = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo networkInfo = mConnectivity.getActiveNetworkInfo();

                // A null NetworkInfo, meaning no active network, is treated the same as a
                // disconnected one.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    String s = "No network connectivity - Offline";
                    o0.E(s);
                    fetchCallback.b(0, 0);
                    return;
                }
                // tracker is closed in the finally below. That finally also runs on every early
                // return inside the try, including the three open failures.
                final AnalyticsTracker tracker = new AnalyticsTracker(14, false);
                InputStream stream = null;
                tracker.connection = null;
                try {
                    ContainerRequest containerRequest = (ContainerRequest) ((TaggedHolder) thirdArg).value;
                    final String url = UrlBuilder.buildUrl(containerRequest);
                    // FileNotFoundException is caught before the general IOException handler,
                    // which would otherwise absorb it. Each failure kind passes a different first
                    // value to b: 2, 3 or 1.
                    try {
                        stream = tracker.openStream(url);
                    } catch (FileNotFoundException e) {
                        o0.i("NetworkLoader: No data was retrieved from the given url: " + url);
                        fetchCallback.b(2, 0);
                        return;
                    } catch (zzqh e) {
                        o0.i("NetworkLoader: Error when loading resource for url: " + url);
                        fetchCallback.b(3, 0);
                        return;
                    } catch (IOException e) {
                        String message = "NetworkLoader: Error when loading resource from url: ";
                        o0.o(message + url + " " + e.getMessage(), e);
                        fetchCallback.b(1, 0);
                        return;
                    }

                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Reads in chunks of up to 1024 bytes. For example, a 2500-byte body might
                        // arrive as reads of 1024, 1024 and 452; the following -1 then hands all
                        // 2500 bytes to c at once.
                        int utils = 1024;
                        byte[] buffer = new byte[utils];

                        while (true) {
                            int read = stream.read(buffer, 0, utils);
                            int endOfStream = -1;
                            if (read == endOfStream) {
                                fetchCallback.c(byteArrayOutputStream.toByteArray());
                                return;
                            }

                            // Only the read count is written, so a short final chunk does not copy
                            // stale bytes left in the buffer from the previous read.
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                    } catch (IOException e) {
                        String message = "NetworkLoader: Error when parsing downloaded resources from url: ";
                        o0.o(message + url + " " + e.getMessage(), e);
                        // A failure mid-download discards the partial bytes and reports the same
                        // value 2 as a missing resource.
                        fetchCallback.b(2, 0);
                    }
                } finally {
                    tracker.close();
                }

                return;

            case 5: {
                ServiceConnector connector = ViewInflater.requireNonNull(((AppMeasurementDynamiteService) target).i);
                ServiceUtils appInternalRef = connector.getUtils();
                Context contextInternal = ((AppInternals) appInternalRef.internals).context;


                // Any nonzero result from the availability check skips bundling. The caller still
                // receives a reply, in the form of an empty byte array.
                if (ServiceAvailability.instance.checkAvailability(contextInternal, 12451000) != 0) {
                    connector.log().warning.log("Not bundling data. Service unavailable or out of date");
                    connector.getUtils().sendBytes((V_2) firstArg, new byte[0]);
                    return;
                } else {
                    // Queues code 7 with the connector as target and the event, string and reply
                    // target in the first, second and third slots, which is the layout the default
                    // branch casts.
                    connector.enqueue(new DeferredTaskRunner(7, connector, (EventParcel) secondArg, (String) thirdArg, (V_2) firstArg));
                    return;
                }
            }


            case 6: {

                ServiceConnector connector = ViewInflater.requireNonNull(((AppMeasurementDynamiteService) target).i);
                EventRecord eventRecord = connector.createRecord(false);
                // Unlike code 5, this path queues its task without checking service availability
                // first.
                connector.enqueue(new ServiceTask(connector, (String) secondArg, (String) thirdArg, eventRecord, (V_2) firstArg, 5));
                return;
            }

            default: {
                V_2 v_2 = (V_2) thirdArg;
                byte[] result = null;
                ServiceConnector connector = (ServiceConnector) target;

                try {
                    MeasurementService service = connector.service;

                    // The return inside try still runs the finally, so sendBytes is called with a
                    // null result.
                    if (service == null) {
                        connector.log().error.log("Discarding data. Failed to send event to service to bundle");
                        return;
                    }

                    result = service.bundleEvent((EventParcel) firstArg, (String) secondArg);

                    // The idle timer is refreshed only after a successful bundle call.
                    connector.refreshIdleTimer();
                } catch (RemoteException e) {
                    connector.log().error.logWithCause(e, "Failed to send event to the service to bundle");
                } finally {
                    // Every exit from this branch sends one reply: the bundled bytes on success,
                    // or null when the service is missing or the remote call throws.
                    connector.getUtils().sendBytes(v_2, result);
                }
                return;
            }

        }
    }

    /**
     * General constructor. The caller sets the code and must place each argument in the slot that
     * its branch casts.
     */
    public DeferredTaskRunner(int t, Object taskTarget, Object first, Object second, Object third) {
        taskType = t;
        target = taskTarget;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    public DeferredTaskRunner(Context context, TaggedHolder holder, Q0_2 fetchCallback) {
        taskType = 4;
        UrlBuilder urlBuilder = new UrlBuilder(6);
        // checkNotNull rejects a null Context here, rather than when run dereferences it later.
        Preconditions.checkNotNull(context);
        firstArg = context;
        secondArg = fetchCallback;
        thirdArg = holder;
        target = urlBuilder;
    }
}
