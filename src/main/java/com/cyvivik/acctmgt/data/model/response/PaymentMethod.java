/*
 * Describes one payment option: a type, an int drawable ID, a title and a description, all fixed
 * at construction.
 */
package com.cyvivik.acctmgt.data.model.response;

public class PaymentMethod {

  private final String paymentMethodType;

  private final int drawableId;

  private final String title;

  private final String description;

  /**
   * Type, title and description are all Strings, so they must be passed in this order; swapping
   * them compiles.
   */
  public PaymentMethod(String paymentMethodType, int drawableId, String title, String description) {
    this.paymentMethodType = paymentMethodType;
    this.drawableId = drawableId;
    this.title = title;
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public int getDrawableId() {
    return drawableId;
  }

  public String getPaymentMethodType() {
    return paymentMethodType;
  }

  public String getTitle() {
    return title;
  }
}
