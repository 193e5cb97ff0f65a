/*
 * Lists per-card RefillCardRedemptionStatus results and a double total of the amount redeemed, on
 * top of ApiResponse. The getter names differ from the fields: getRefillCardRedemptionStatuses
 * returns pinCardStatusListinfo, and getTotalRedemptionAmount returns totalRedeemedAmount.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.ArrayList;

public class RedeemRefillCardConfirmation extends ApiResponse {

    public final ArrayList<RefillCardRedemptionStatus> pinCardStatusListinfo;
    public final double totalRedeemedAmount;

    public RedeemRefillCardConfirmation(ArrayList<RefillCardRedemptionStatus> refillCardRedemptionStatusArrayList, double totalRedeemedAmount) {
        this.pinCardStatusListinfo = refillCardRedemptionStatusArrayList;
        this.totalRedeemedAmount = totalRedeemedAmount;
    }

    public ArrayList<RefillCardRedemptionStatus> getRefillCardRedemptionStatuses() {
        return pinCardStatusListinfo;
    }

    public double getTotalRedemptionAmount() {
        return totalRedeemedAmount;
    }
}
