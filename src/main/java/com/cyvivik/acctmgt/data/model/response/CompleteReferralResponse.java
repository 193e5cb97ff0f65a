/*
 * An ApiResponse subtype carrying a conversation id and a referral result property, both final and
 * set only through the constructor.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.ReferralResponseProperty;

public class CompleteReferralResponse extends ApiResponse {
    private final String conversationId;
    private final ReferralResponseProperty completeReferralResponse;

    public CompleteReferralResponse(String conversationId, ReferralResponseProperty completeReferralResponse) {
        this.conversationId = conversationId;
        this.completeReferralResponse = completeReferralResponse;
    }

    /**
     * The getter's name differs from the field it reads, completeReferralResponse; search for both
     * when tracing uses.
     */
    public ReferralResponseProperty getReferralResponse() {
        return completeReferralResponse;
    }
}
