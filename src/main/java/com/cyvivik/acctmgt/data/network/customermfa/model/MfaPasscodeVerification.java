/*
 * Immutable holder of an account CSRF token string, used as the payload of
 * MfaPasscodeVerificationResponse.
 */
package com.cyvivik.acctmgt.data.network.customermfa.model;

public class MfaPasscodeVerification {
    private final String accountCsrfToken;

    public MfaPasscodeVerification(String accountCsrfToken) {
        this.accountCsrfToken = accountCsrfToken;
    }

    public String getAccountCsrfToken() {
        return accountCsrfToken;
    }
}
