/*
 * Request body for referralLinkUpdate; its only field is set in the constructor and has no
 * accessor in this class.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model;

public class ReferralLinkUpdateRequest {

    private final String referralCode;

    public ReferralLinkUpdateRequest(String referralCode) {
        this.referralCode = referralCode;
    }
}
