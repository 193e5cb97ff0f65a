/*
 * Holds one signed-in user's session: user and client ids, access and refresh tokens, how the user
 * authenticated, and a flag for whether the session is kept. It is a plain mutable bean with no
 * validation, so any field may be null, or false, until it is set. Being Serializable, an instance
 * can be written and restored whole.
 */
package app.auth2;

import app.auth.model.AuthMethod;
import app.auth.model.UserType;

import java.io.Serializable;

public final class UserSession implements Serializable {
    private String userId;
    private String clientID;
    private String accessToken;
    private String refreshToken;
    private UserType authType;
    /**
     * Defaults to false until setKMSI is called.
     */
    private boolean isKMSI;
    private AuthMethod authMethod;
    /**
     * Unlike authType, the account type is a free-form string.
     */
    private String accountType;
    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public final String getClientID() {
        return this.clientID;
    }

    public final AuthMethod getAuthMethod() {
        return authMethod;
    }

    public final void setAuthMethod(AuthMethod authMethod) {
        this.authMethod = authMethod;
    }

    public final UserType getAuthType() {
        return this.authType;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public final void setAuthType(UserType authType) {
        this.authType = authType;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final boolean isKMSI() {
        return this.isKMSI;
    }

    public final void setKMSI(boolean isKMSI) {
        this.isKMSI = isKMSI;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public String toString() {
        // Returns an empty string whenever userId is null, even if other fields are set; otherwise
        // it lists every field except refreshToken.
        return this.userId != null ? "[userID=" + this.userId + ", clientID='" + this.clientID + "', accessToken='" + this.accessToken + "', authNType='" + this.authType + "', authNMethod='" + this.authMethod + "', accountType='" + this.accountType + "', isKMSI=" + this.isKMSI + "]" : "";
    }
}
