/*
 * Contract for a client that connects to a device unlock service, requests an unlock and reads its
 * status, all on worker threads; getInstance builds the implementation and refuses callers that
 * lack the declared permission.
 */
package com.samsung.ssu.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.annotation.WorkerThread;

import com.samsung.ssu.service.internel.DeviceUnlockClientImpl;

public interface DeviceUnlockClient {
    String PERMISSION = "com.samsung.ssu.permission.NETWORK_UNLOCK";

    int DEVICE_LOCK = 0;
    int DEVICE_UNLOCK = 1;

    int ERROR_CODE_OK = 1;
    int ERROR_CODE_INVALID_OPERATION = 2;
    int ERROR_CODE_CREATE_MESSAGE = 3;
    int ERROR_CODE_SERVER_COMMUNICATION = 4;
    int ERROR_CODE_SERVER_RESPONSE_INTERNALS = 5;
    int ERROR_CODE_TENURE_NOT_MET = 255;

    @RequiresPermission(
            value = "com.samsung.ssu.permission.NETWORK_UNLOCK"
    )
    static DeviceUnlockClient getInstance(@NonNull Context context) {
        // The permission is checked at runtime as well as annotated, so a missing grant throws
        // SecurityException before any implementation object is built.
        if (context.checkSelfPermission(
                "com.samsung.ssu.permission.NETWORK_UNLOCK") != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission is not granted");
        }
        return new DeviceUnlockClientImpl(context);
    }

    @WorkerThread
    int connect();

    @WorkerThread
    void disconnect();

    @WorkerThread
    int unlock();

    @WorkerThread
    int getStatus() throws RemoteException;
}
