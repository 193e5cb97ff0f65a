/*
 * Holder of a referral code and a session token; the fields are package-private with no setters,
 * so only code in this package can change them after construction.
 */
package com.cyvivik.acctmgt.data.model.request;

public class CompleteReferralRequest {

    String referralCode;
    String sessionToken;

    public CompleteReferralRequest(String referralCode, String sessionToken) {
        this.referralCode = referralCode;
        this.sessionToken = sessionToken;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getSessionToken() {
        return sessionToken;
    }


}
