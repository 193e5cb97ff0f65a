/*
 * Built on ApiResponse, this holds a list of RefillCardRedemptionStatus entries, each with its own
 * PinCardInfo, error info and status, plus a total redeemed amount.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.ArrayList;

public class RedeemRefillCardConfirmation extends ApiResponse {
    private final ArrayList<RefillCardRedemptionStatus> pinCardStatusListinfo;
    private final double totalRedeemedAmount;

    /**
     * ApiResponse's no-argument constructor runs implicitly, so status and messages get whatever
     * it sets.
     */
    public RedeemRefillCardConfirmation(ArrayList<RefillCardRedemptionStatus> pinCardStatusListinfo, double totalRedeemedAmount) {
        this.pinCardStatusListinfo = pinCardStatusListinfo;
        this.totalRedeemedAmount = totalRedeemedAmount;
    }

    /**
     * Getter names differ from the field names: this returns pinCardStatusListinfo, and
     * getTotalRedemptionAmount returns totalRedeemedAmount.
     */
    public  ArrayList<RefillCardRedemptionStatus> getRefillCardRedemptionStatuses() {
        return pinCardStatusListinfo;
    }

    public double getTotalRedemptionAmount() {
        return totalRedeemedAmount;
    }
}
