/*
 * Holds one browser-switch authentication request: request code, destination, optional metadata,
 * return scheme and a notify flag. It round-trips through JSON, because fromJson reads the keys
 * toJson writes.
 */
package app.auth3;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class BrowserAuthRequest {

    /**
     * The only mutable field; all the others are fixed at construction.
     */
    public boolean shouldNotify;
    public final Uri destinationUri;
    public final int requestCode;
    public final JSONObject metadata;
    public final String returnUrlScheme;

    public BrowserAuthRequest(int requestCode, Uri destinationUri, JSONObject metadata, String returnUrlScheme, boolean shouldNotify) {
        this.destinationUri = destinationUri;
        this.requestCode = requestCode;
        this.metadata = metadata;
        this.returnUrlScheme = returnUrlScheme;
        this.shouldNotify = shouldNotify;
    }

    /**
     * requestCode, url and returnUrlScheme are required, and getInt or getString throw
     * JSONException when one is missing. Metadata is null when absent and shouldNotify defaults to
     * true, so {"requestCode":1,"url":"x","returnUrlScheme":"s"} gives true and null.
     */
    public static BrowserAuthRequest fromJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        int requestCode = jsonObject.getInt("requestCode");
        String url = jsonObject.getString("url");
        String returnUrlScheme = jsonObject.getString("returnUrlScheme");
        JSONObject metadata = jsonObject.optJSONObject("metadata");
        boolean shouldNotify = jsonObject.optBoolean("shouldNotify", true);

        return new BrowserAuthRequest(requestCode, Uri.parse(url), metadata, returnUrlScheme, shouldNotify);
    }

    /**
     * destinationUri must be non-null. Metadata is written only when present, so fromJson reads it
     * back as null.
     */
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("requestCode", requestCode);
        json.put("url", destinationUri.toString());
        json.put("returnUrlScheme", returnUrlScheme);
        json.put("shouldNotify", shouldNotify);

        if (metadata != null) {
            json.put("metadata", metadata);
        }

        return json.toString();
    }
}
