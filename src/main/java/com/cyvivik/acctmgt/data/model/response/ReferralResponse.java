/*
 * Pairs a conversation id string with a ReferralResponseProperty on top of ApiResponse, whose
 * implicit no-argument constructor runs first; getReferralResponseProperty returns the
 * referralResponse field.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.ReferralResponseProperty;

public class ReferralResponse extends ApiResponse {
    private final String conversationId;
    private final ReferralResponseProperty referralResponse;

    public ReferralResponse(String conversationId, ReferralResponseProperty referralResponse) {
        this.conversationId = conversationId;
        this.referralResponse = referralResponse;
    }

    public String getConversationId() { return conversationId; }

    public ReferralResponseProperty getReferralResponseProperty() { return referralResponse; }
}
