// A stand-in for the security SDK's motion sample (not served by any registry), written from the
// callers: one reading of the orientation sensors.
package app.security2;

public final class SensorSample {
    public final float[] gyroData;
    public final float[] accelData;
    public final long timestamp;
    public final boolean rawSection;
    public final long rrDelta;

    public SensorSample(float[] gyroData, float[] accelData, long timestamp, boolean rawSection, long rrDelta) {
        this.gyroData = gyroData;
        this.accelData = accelData;
        this.timestamp = timestamp;
        this.rawSection = rawSection;
        this.rrDelta = rrDelta;
    }
}
