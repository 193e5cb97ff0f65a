// A stand-in for the device-signal SDK's sensor tags (not served by any registry), written from the
// callers: AC accelerometer, GY gyroscope, MG magnetometer (also the option names that ask for them).
package sensor;

public enum NumberOptionsList {
    AC, GY, MG
}
