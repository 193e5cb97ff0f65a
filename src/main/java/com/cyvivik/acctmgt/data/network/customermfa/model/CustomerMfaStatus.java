/*
 * Immutable pair of an account CSRF token string and a showMfa flag, both fixed at construction.
 * CustomerMfaStatusResponse carries it as its data payload.
 */
package com.cyvivik.acctmgt.data.network.customermfa.model;

public class CustomerMfaStatus {
    private final String accountCsrfToken;
    private final boolean showMfa;

    public CustomerMfaStatus(String accountCsrfToken, boolean showMfa) {
        this.accountCsrfToken = accountCsrfToken;
        this.showMfa = showMfa;
    }

    public String getAccountCsrfToken() {
        return accountCsrfToken;
    }

    public boolean isShowMfa() {
        return showMfa;
    }
}
