/*
 * Extends ApiResponse with a conversation id and a final ReferralResponseProperty, both set by the
 * constructor.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.ReferralResponseProperty;

public class CompleteReferralResponse extends ApiResponse {
  public String conversationId;

  public CompleteReferralResponse(String conversationId, ReferralResponseProperty completeReferralResponse) {
    this.conversationId = conversationId;
    this.completeReferralResponse = completeReferralResponse;
  }

  /**
   * Declared after the constructor but still final, so the constructor's single assignment is the
   * only one; getReferralResponse returns it.
   */
  public final ReferralResponseProperty completeReferralResponse;

  public ReferralResponseProperty getReferralResponse() {
    return completeReferralResponse;
  }
}
