// A stand-in for the device-signal SDK's payload packer (not served by any registry), written from
// the callers: the pairing request body for the pairing id and the sensor samples. The stand-in
// packs nothing and gives the same plain body as the unpacked path.
package sensor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadEncoder {
    private PayloadEncoder() {
    }

    public static JSONObject encode(String pairingId, JSONArray samples) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("pairing_id", pairingId);
        body.put("s", samples);
        return body;
    }
}
