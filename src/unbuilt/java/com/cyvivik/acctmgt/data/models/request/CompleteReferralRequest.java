/*
 * Holds a referral code and a session token. The constructor takes the code first, the reverse of
 * most requests here.
 */
package com.cyvivik.acctmgt.data.models.request;

public class CompleteReferralRequest {
    public String referralCode;
    public String sessionToken;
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
