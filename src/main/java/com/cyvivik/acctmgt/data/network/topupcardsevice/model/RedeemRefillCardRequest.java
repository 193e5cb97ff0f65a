/*
 * Request body for the redeem call, carrying the card number and a minimum balance; both fields
 * can be changed through setters, and the Double balance may be null.
 */
package com.cyvivik.acctmgt.data.network.topupcardsevice.model;

public class RedeemRefillCardRequest {
    private  String cardNumber;
    private  Double minimumBalance;

    public RedeemRefillCardRequest(String cardNumber, Double minimumBalance) {
        this.cardNumber = cardNumber;
        this.minimumBalance = minimumBalance;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Double getMinimumBalance() {
        return minimumBalance;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setMinimumBalance(Double minimumBalance) {
        this.minimumBalance = minimumBalance;
    }

}
