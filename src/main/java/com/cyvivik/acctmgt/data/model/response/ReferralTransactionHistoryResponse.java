/*
 * ApiResponse wrapping a ReferralHistoryResponse together with an int earningPotential; both are
 * final and set once, and the history is held by reference, not copied.
 */
package com.cyvivik.acctmgt.data.model.response;

public class ReferralTransactionHistoryResponse extends ApiResponse {


    private final ReferralHistoryResponse referralHistoryResponse;
    private final int earningPotential;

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
