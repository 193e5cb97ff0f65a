package app.auth2;

/**
 * Error reported through AuthCallback.onFailure: a code such as "201.9" or "600", the error
 * such as "invalid_token", and a description for the user.
 */
public final class AuthError {
    public String code;
    public final String message;
    public final String description;

    public AuthError(String code, String message, String description) {
        this.code = code;
        this.message = message;
        this.description = description;
    }

    public String getErrorMessage() {
        return message;
    }
}
