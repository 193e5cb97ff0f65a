/*
 * Request body for retrieveCode, holding only the referee id given at construction.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model;

public class ForgotReferralCodeRequest {

    private final String refereeId;

    public ForgotReferralCodeRequest(String refereeId) {
        this.refereeId = refereeId;
    }

    public String getRefereeId() {
        return refereeId;
    }

}
