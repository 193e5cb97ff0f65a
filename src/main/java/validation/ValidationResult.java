package validation;

import org.json.JSONObject;

/**
 * The answer of the bot-protection challenge as PasswordAuthCallback.performLogin reads it: the
 * session token from the challenge payload, whether the challenge was passed (a token came back),
 * and whether the attempt is blocked (the challenge was closed instead of completed).
 */
public final class ValidationResult {
    public final String sessionToken;
    public final Object valid;
    public final Object blocked;

    public ValidationResult(JSONObject payload, Boolean blocked) {
        this.sessionToken = payload != null ? payload.optString("token", null) : null;
        this.valid = this.sessionToken != null && !this.sessionToken.isEmpty();
        this.blocked = blocked;
    }
}
