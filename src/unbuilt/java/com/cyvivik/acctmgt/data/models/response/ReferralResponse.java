/*
 * Pairs a conversation id with a referral payload as an ApiResponse subtype; both are set in the
 * constructor and read back through getters.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.ReferralResponseProperty;

//referral API response
public class ReferralResponse extends ApiResponse {
    public String conversationId;
    public ReferralResponseProperty referralResponse;

    public ReferralResponse(String conversationId, ReferralResponseProperty referralResponse) {
        this.conversationId = conversationId;
        this.referralResponse = referralResponse;
    }

    public String getConversationId() {
        return conversationId;
    }

    /**
     * Named after the payload type, this returns the referralResponse field.
     */
    public ReferralResponseProperty getReferralResponseProperty() {
        return referralResponse;
    }

}
