/*
 * Bundles an account id, a user id and a session token into one final value object with getters.
 * Nothing is checked or transformed.
 */
package com.cyvivik.acctmgt.data.model.request;

public class UpdateCacheRequest {

    private final String accountId;
    private final String userId;
    private final String sessionToken;

    /**
     * The arguments come in the order account id, user id, then token. All three are Strings, so a
     * call that swaps them still compiles.
     */
    public UpdateCacheRequest(String accountId, String userId, String sessionToken) {
        this.accountId = accountId;
        this.userId = userId;
        this.sessionToken = sessionToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getUserId() {
        return userId;
    }
}
