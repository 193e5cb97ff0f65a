/*
 * Sends split install calls to a remote binder by writing the arguments into a Parcel in the order
 * the service reads them. Both calls are one-way transactions with no reply, and the parcel is
 * recycled even if transact throws.
 */
package app.play.splitinstall;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import remote.StatusCallbackBinder;

import java.util.ArrayList;

public final class SplitInstallServiceProxy implements SplitInstallService, IInterface {
    public final IBinder remote;

    public SplitInstallServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void getSessionState(String name, int sessionId, Bundle bundle, StatusCallbackBinder callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        // The interface token lets the receiving side check that the call is meant for this
        // interface.
        parcel.writeInterfaceToken("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
        parcel.writeString(name);
        parcel.writeInt(sessionId);
        // Reads the helper's static field, which loads that class first.
        int initFlag = ParcelCodec.INIT;
        // The 1 marks a non-null Bundle ahead of its contents; bundle must not be null, since
        // writeToParcel is called on it.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Code 4 selects the session-state call. Flag 1 is FLAG_ONEWAY, so the call returns
            // without waiting and any result comes back through the callback.
            this.remote.transact(4, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void startInstall(String name, ArrayList modules, Bundle bundle, StatusCallbackBinder callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
        parcel.writeString(name);
        // The modules are written as a typed list of parcelables.
        parcel.writeTypedList(modules);
        int initFlag = ParcelCodec.INIT;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Code 2 selects the install call, which is also one-way.
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
