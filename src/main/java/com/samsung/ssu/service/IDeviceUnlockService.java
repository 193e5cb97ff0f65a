/*
 * Binder interface for a remote unlock service with three calls: isServiceRunning, getStatus and
 * unlock. Stub is the service side: onTransact reads a call code, checks the interface token and
 * writes the result into the reply. Proxy is the client side: it writes the same token and code,
 * sends them through the remote binder and reads the reply back in the same order. asInterface
 * chooses between a local object and a Proxy, and one static default implementation can stand in
 * when a transaction is not handled.
 */
package com.samsung.ssu.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceUnlockService extends IInterface {

    boolean isServiceRunning() throws RemoteException;

    int getStatus() throws RemoteException;

    int unlock();

    abstract class Stub extends Binder implements IDeviceUnlockService {
        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface return it,
            // which is how asInterface skips the Proxy for callers in the same process.
            this.attachInterface(this, "com.samsung.ssu.service.IDeviceUnlockService");
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Booleans travel as ints: 1 for true and 0 for false; the Proxy reads any non-zero
            // value back as true.
            int running = 0;
            switch (code) {
                case 1:
                    // Rejects a parcel whose leading token does not name this interface, so every
                    // call must start its data with writeInterfaceToken.
                    data.enforceInterface("com.samsung.ssu.service.IDeviceUnlockService");
                    boolean _result = this.isServiceRunning();
                    // The reply holds an exception header followed by the result, and Proxy reads
                    // them in that order with readException and readInt.
                    reply.writeNoException();
                    if (_result) {
                        running = 1;
                    }

                    reply.writeInt(running);
                    return true;
                case 2:
                    data.enforceInterface("com.samsung.ssu.service.IDeviceUnlockService");
                    int _result1 = this.getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result1);
                    return true;
                case 3:
                    data.enforceInterface("com.samsung.ssu.service.IDeviceUnlockService");
                    int _result2 = this.unlock();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                // Answers a query for the interface name by writing the descriptor string, without
                // reading any token.
                case 1598968902:
                    reply.writeString("com.samsung.ssu.service.IDeviceUnlockService");
                    return true;
                default:
                    // Any other code goes to Binder, which handles its own codes or reports the
                    // call as unhandled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IDeviceUnlockService {
            /**
             * One static field shared by every Proxy; setDefaultImpl fills it at most once.
             */
            public static IDeviceUnlockService sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.samsung.ssu.service.IDeviceUnlockService";
            }

            @Override
            public boolean isServiceRunning() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.samsung.ssu.service.IDeviceUnlockService");
                    // transact returns false when the call was not handled; only then, and only if
                    // a default implementation is registered, is the call served locally instead.
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().isServiceRunning();
                        return _result;
                    }

                    // Rethrows an exception that the service recorded in the reply header; when
                    // there is none, the int result follows it.
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    // This also runs on the early default-implementation return, so both obtained
                    // parcels are recycled on every path.
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.samsung.ssu.service.IDeviceUnlockService");
                    boolean _status = this.mRemote.transact(2, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getStatus();
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public int unlock() {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    int _result;
                    try {
                        _data.writeInterfaceToken("com.samsung.ssu.service.IDeviceUnlockService");
                        // Same flow as getStatus, using transaction code 3.
                        boolean _status = this.mRemote.transact(3, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().unlock();
                            return _result;
                        }

                        _reply.readException();
                        _result = _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }

                    return _result;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static IDeviceUnlockService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.samsung.ssu.service.IDeviceUnlockService");
                // A binder that lives in this process yields the service object itself, so calls
                // run directly; a remote binder, or a local object of another type, gets a Proxy.
                return (IDeviceUnlockService) (iin != null && iin instanceof IDeviceUnlockService ? (IDeviceUnlockService) iin : new Proxy(obj));
            }
        }

        /**
         * These codes must match the case labels in onTransact and the codes that Proxy passes to
         * transact.
         */
        static final int TRANSACTION_isServiceRunning = 1;
        static final int TRANSACTION_getStatus = 2;
        static final int TRANSACTION_unlock = 3;
        private static final String DESCRIPTOR = "com.samsung.ssu.service.IDeviceUnlockService";

        public static boolean setDefaultImpl(IDeviceUnlockService impl) {
            // The first non-null registration wins: later calls, or a null argument, return false
            // and leave the stored implementation unchanged.
            if (IDeviceUnlockService.Stub.Proxy.sDefaultImpl == null && impl != null) {
                IDeviceUnlockService.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IDeviceUnlockService getDefaultImpl() {
            return IDeviceUnlockService.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Inert implementation: reports the service as not running, returns 0 from both int calls and
     * has no binder behind it.
     */
    class Default implements IDeviceUnlockService {
        @Override
        public boolean isServiceRunning() {
            return false;
        }

        @Override
        public int getStatus() {
            return 0;
        }

        @Override
        public int unlock() {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
