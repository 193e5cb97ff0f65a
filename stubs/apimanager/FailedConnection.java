/* A stand-in for Play services' GoogleApiManager internals (play-services-base keeps them internal), written from the callers (app/tasks/TaskRunnable cases 7 to 9). */
package apimanager;

import availability.ConnectionStatus;

/** A connection failure waiting for resolution, with the id of the failing client. */
public class FailedConnection {
    public final ConnectionStatus result;
    public final int clientId;

    public FailedConnection(ConnectionStatus result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
