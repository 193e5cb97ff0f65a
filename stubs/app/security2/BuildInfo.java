// A stand-in for the security SDK's build constants (not served by any registry), written from the
// callers: the build id and time it reports to its service, and the sensor mode it records.
package app.security2;

public final class BuildInfo {
    public static long buildId = 0L;
    public static long buildTime = 0L;
    /** 1 when the gravity sensor replaced the accelerometer, else 0. */
    public static int sensorMode = 0;

    private BuildInfo() {
    }
}
