/* A stand-in for Play services' GoogleApiManager internals (play-services-base keeps them internal), written from the callers (app/tasks/TaskRunnable cases 7 to 9). */
package availability;

import android.app.PendingIntent;

/** The result of connecting to a Play services API: errorCode 0 is success; resolution, when set, fixes the error. */
public class ConnectionStatus {
    public final PendingIntent resolution;
    public final String message;
    public final int errorCode;

    public ConnectionStatus(PendingIntent resolution, String message, int errorCode) {
        this.resolution = resolution;
        this.message = message;
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + resolution + ", message=" + message + "}";
    }
}
