package remote;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * An event listener living in another process: each logged event is passed on with its time,
 * parameters, origin and name.
 */
public interface RemoteEventCallback {
    void onEvent(long timestamp, Bundle bundle, String origin, String name) throws RemoteException;
}
