/*
 * Response that describes a stored auto-pay card: its name, number, expiration date, payment
 * profile id, postal code and card type, and whether auto-pay exists. The constructor builds it in
 * one step and the setters can change it later. The implicit super() sets status to "success".
 */
package com.cyvivik.acctmgt.data.model.response;

public class AutoPayDetails extends ApiResponse {

  String cardName;
  /**
   * Held exactly as given; this class does no format check on the card number, expiration date or
   * postal code.
   */
  String cardNumber;
  String cardExpirationDate;
  String paymentProfileId;
  String postalCode;
  String cardType;
  /**
   * Boxed Boolean, so getAutoPayExists() returns null when the constructor was given null, and
   * unboxing that into a boolean throws NullPointerException.
   */
  Boolean autoPayExists;

  public AutoPayDetails(String cardName, String cardNumber, String cardExpirationDate,
      String paymentProfileId, String postalCode, String cardType, Boolean autoPayExists) {
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardExpirationDate = cardExpirationDate;
    this.paymentProfileId = paymentProfileId;
    this.postalCode = postalCode;
    this.cardType = cardType;
    this.autoPayExists = autoPayExists;
  }

  public Boolean getAutoPayExists() {
    return autoPayExists;
  }

  public String getCardExpirationDate() {
    return cardExpirationDate;
  }

  public String getCardName() {
    return cardName;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getCardType() {
    return cardType;
  }

  public String getPaymentProfileId() {
    return paymentProfileId;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public void setAutoPayExists(Boolean autoPayExists) {
    this.autoPayExists = autoPayExists;
  }

  public void setCardExpirationDate(String cardExpirationDate) {
    this.cardExpirationDate = cardExpirationDate;
  }

  public void setCardName(String cardName) {
    this.cardName = cardName;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  public void setPaymentProfileId(String paymentProfileId) {
    this.paymentProfileId = paymentProfileId;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }
}
