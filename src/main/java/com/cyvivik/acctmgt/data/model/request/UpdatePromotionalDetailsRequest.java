/*
 * Adds a marketing preference to the token and email held by UpdateEmailRequest.
 */
package com.cyvivik.acctmgt.data.model.request;

public class UpdatePromotionalDetailsRequest extends UpdateEmailRequest{

    private final String marketingPreference;

    /**
     * This two-argument form fixes the preference to "Y", so callers must use the three-argument
     * form to send any other value.
     */
    public UpdatePromotionalDetailsRequest(String token, String email) {
        super(token, email);
        marketingPreference = "Y";
    }

    public UpdatePromotionalDetailsRequest(String token, String email, String marketingPreference) {
        super(token, email);
        this.marketingPreference = marketingPreference;
    }

    public String getMarketingPreference() {
        return marketingPreference;
    }
}
