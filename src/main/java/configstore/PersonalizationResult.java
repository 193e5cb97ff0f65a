package configstore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One remote config: its key/value entries as JSON.
 */
public final class PersonalizationResult {
    public final JSONObject configsJson;

    private PersonalizationResult(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject configsJson = new JSONObject();

        public PersonalizationResult build() throws JSONException {
            // A copy, so later changes to the builder's object do not reach the built config.
            return new PersonalizationResult(new JSONObject(configsJson.toString()));
        }
    }
}
