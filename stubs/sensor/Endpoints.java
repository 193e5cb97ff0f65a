// A stand-in for the device-signal SDK's service addresses (not served by any registry), written
// from the callers; it points at the local stand-in server.
package sensor;

public final class Endpoints {
    public static final String PRODUCTION_JSON_URL = "http://127.0.0.1:18080/sensor/pairing";

    private Endpoints() {
    }
}
