/* A stand-in for Play services' GoogleApiManager internals (play-services-base keeps them internal), written from the callers (app/tasks/TaskRunnable cases 7 to 9). */
package apimanager;

import android.os.Handler;
import android.os.Looper;

import availability.ConnectionStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The API manager: the client holders by key, its handler and the connection-failure path. */
public class ApiManager {
    public final Map<ApiKey, ApiClientHolder> clientHolders = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void handleFailure(ConnectionStatus status, int clientId) {
        ApiClientHolder holder = null;
        for (ApiClientHolder candidate : clientHolders.values()) {
            holder = candidate;
        }
        if (holder != null) {
            holder.onConnectionFailed(status, null);
        }
    }
}
