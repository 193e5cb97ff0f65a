package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

/**
 * pendingOrder and pendingOrderId are set independently. Nothing stops an id being present while
 * the flag is false, or the id being null while it is true, so check both.
 */
public class OrderDetails {

  private boolean pendingOrder;
  private String pendingOrderId;
  private boolean oneTimeActivityIndicator;

  /**
   * @param pendingOrder Pending Order.
   * @param pendingOrderId Pending Order Id.
   * @param oneTimeActivityIndicator One Time Activity Indicator.
   */

  public OrderDetails(boolean pendingOrder, String pendingOrderId,
      boolean oneTimeActivityIndicator) {
    this.pendingOrder = pendingOrder;
    this.pendingOrderId = pendingOrderId;
    this.oneTimeActivityIndicator = oneTimeActivityIndicator;
  }

  /**
   * Gets pending order id.
   *
   * @return Value of Pending Order Id.
   */
  public String getPendingOrderId() {
    return pendingOrderId;
  }

  /**
   * Gets the One Time Activity Indicator.
   *
   * @return Value of One Time Activity Indicator.
   */
  public boolean isOneTimeActivityIndicator() {
    return oneTimeActivityIndicator;
  }

  /**
   * Check if it is a pending order.
   *
   * @return Is Pending Order
   */
  public boolean isPendingOrder() {
    return pendingOrder;
  }

  /**
   * Sets the One Time Activity Indicator.
   */
  public void setOneTimeActivityIndicator(boolean oneTimeActivityIndicator) {
    this.oneTimeActivityIndicator = oneTimeActivityIndicator;
  }

  /**
   * Sets the Pending Order.
   */
  public void setPendingOrder(boolean pendingOrder) {
    this.pendingOrder = pendingOrder;
  }

  /**
   * Sets the Pending Order Id.
   */
  public void setPendingOrderId(String pendingOrderId) {
    this.pendingOrderId = pendingOrderId;
  }
}
