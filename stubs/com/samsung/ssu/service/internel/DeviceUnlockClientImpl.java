// Stand-in for Samsung's SSU DeviceUnlockClientImpl (no public artifact). The device unlock
// service it would bind to is not available through the stand-in: connect and unlock report
// ERROR_CODE_INVALID_OPERATION, and getStatus throws RemoteException as nothing is bound.
package com.samsung.ssu.service.internel;

import android.content.Context;
import android.os.RemoteException;

import com.samsung.ssu.service.DeviceUnlockClient;

public class DeviceUnlockClientImpl implements DeviceUnlockClient {
    private final Context context;

    public DeviceUnlockClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public int connect() {
        return ERROR_CODE_INVALID_OPERATION;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public int unlock() {
        return ERROR_CODE_INVALID_OPERATION;
    }

    @Override
    public int getStatus() throws RemoteException {
        throw new RemoteException("Device unlock service is not connected");
    }
}
