// A stand-in for the device-signal SDK's payload keys (not served by any registry), written from the
// callers: the JSON keys of one sensor's record.
package sensor;

public enum SensorKey {
    SENSOR_PAYLOAD, SENSOR_TYPE
}
