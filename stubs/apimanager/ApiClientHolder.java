/* A stand-in for Play services' GoogleApiManager internals (play-services-base keeps them internal), written from the callers (app/tasks/TaskRunnable cases 7 to 9). */
package apimanager;

import availability.ConnectionStatus;

/** Holds one API client in the manager and is told when its connection fails. */
public interface ApiClientHolder {
    void onConnectionFailed(ConnectionStatus status, Exception error);
}
