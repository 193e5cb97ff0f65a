/*
 * Remote interface for the split install service: it queries a session's state or starts
 * installing modules, and each call reports back through a callback binder.
 */
package app.play.splitinstall;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import remote.StatusCallbackBinder;

import java.util.ArrayList;

public interface SplitInstallService extends IInterface {
    void getSessionState(String name, int sessionId, Bundle bundle, StatusCallbackBinder callback) throws RemoteException;

    void startInstall(String name, ArrayList modules, Bundle bundle, StatusCallbackBinder callback) throws RemoteException;
}
