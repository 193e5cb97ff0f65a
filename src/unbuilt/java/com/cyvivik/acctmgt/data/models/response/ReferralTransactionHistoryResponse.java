/*
 * Wraps a ReferralHistoryResponse with an earning-potential count as an ApiResponse subtype.
 */
package com.cyvivik.acctmgt.data.models.response;

public class ReferralTransactionHistoryResponse extends ApiResponse {
    public final int earningPotential;
    public final ReferralHistoryResponse referralHistoryResponse;

    /**
     * Both fields are final, so this constructor is the only place they are set; the history comes
     * first and the earning potential second.
     */
    public ReferralTransactionHistoryResponse(ReferralHistoryResponse referralHistoryResponse, int earningPotential) {
        this.referralHistoryResponse = referralHistoryResponse;
        this.earningPotential = earningPotential;
    }

    public int getEarningPotential() {
        return earningPotential;
    }

    public ReferralHistoryResponse getReferralHistoryResponse() {
        return referralHistoryResponse;
    }
}
