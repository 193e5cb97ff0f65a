/*
 * Payload of a validate result: the card number and its available amount as a nullable Double,
 * both set once by the constructor and exposed through getters.
 */
package com.cyvivik.acctmgt.data.network.topupcardsevice.model.property;

public class RefillCardValidateResponse {
    private String cardNumber;
    private Double availableAmount;


    public RefillCardValidateResponse(String cardNumber, Double availableAmount) {
        this.cardNumber = cardNumber;
        this.availableAmount = availableAmount;
    }

    public Double getAvailableAmount() {
        return availableAmount;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
