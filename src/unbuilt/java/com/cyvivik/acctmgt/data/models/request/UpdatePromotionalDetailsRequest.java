/*
 * Adds a marketing preference to the session token and email that UpdateEmailRequest receives
 * through super.
 */
package com.cyvivik.acctmgt.data.models.request;

public class UpdatePromotionalDetailsRequest extends UpdateEmailRequest {
    public final String marketingPreference;

    public UpdatePromotionalDetailsRequest(String sessionToken, String email) {
        super(sessionToken, email);
        // Without an explicit preference, the field defaults to "Y". The three-argument
        // constructor stores whatever value it is given.
        this.marketingPreference = "Y";
    }


    public UpdatePromotionalDetailsRequest(String sessionToken, String email, String marketingPreference) {
        super(sessionToken, email);
        this.marketingPreference = marketingPreference;
    }

    public String getMarketingPreference() {
        return marketingPreference;
    }
}
