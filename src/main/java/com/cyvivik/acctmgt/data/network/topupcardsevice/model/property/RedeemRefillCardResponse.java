/*
 * Payload of a redeem result: the pin card number, confirmation number, redeemed amount and
 * account balance, set only by the constructor and read through getters.
 */
package com.cyvivik.acctmgt.data.network.topupcardsevice.model.property;

public class RedeemRefillCardResponse {
    /**
     * The fields are package-private and not final, so other code in this package can still change
     * them directly.
     */
    String pinCardNumber;
    String confirmationNumber;
    Double redeemedPinCardAmount;
    Double accountBalance;


    public RedeemRefillCardResponse(String pinCardNumber, String confirmationNumber, Double redeemedPinCardAmount, Double accountBalance) {
        this.pinCardNumber = pinCardNumber;
        this.confirmationNumber = confirmationNumber;
        this.redeemedPinCardAmount = redeemedPinCardAmount;
        this.accountBalance = accountBalance;
    }

    public Double getAccountBalance() {
        return accountBalance;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getPinCardNumber() {
        return pinCardNumber;
    }

    public Double getRedeemedPinCardAmount() {
        return redeemedPinCardAmount;
    }
}
