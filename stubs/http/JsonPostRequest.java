/* A stand-in for the sensor SDK's JSON POST request (the pairing SDK is not served; R8 kept it under this name), written from its caller app/tasks/TaskRunnable.sendPairingRequest (case 22). send() posts nothing; the reply callback is not called. */
package http;

import android.os.Handler;

import org.json.JSONObject;

/** A JSON POST to url; encoded marks an encoded body; the reply goes to callback on handler. */
public class JsonPostRequest {
    public final String url;
    public final JSONObject body;
    public final boolean encoded;
    public final Object callback;
    public final Handler handler;

    public JsonPostRequest(String url, JSONObject body, boolean encoded, Object callback, Handler handler) {
        this.url = url;
        this.body = body;
        this.encoded = encoded;
        this.callback = callback;
        this.handler = handler;
    }

    public void send() {
    }
}
