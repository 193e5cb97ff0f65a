/*
 * Builds a JSON object whose only field is platform set to android, and renders it as JSON text.
 */
package app.auth3

import org.json.JSONException
import org.json.JSONObject

class PlatformPayload {

    val json: JSONObject = JSONObject()

    init {
        try {
            json.put("platform", "android")
        } catch (ignored: JSONException) {
        }

    }

    override fun toString(): String {
        return json.toString()
    }
}
