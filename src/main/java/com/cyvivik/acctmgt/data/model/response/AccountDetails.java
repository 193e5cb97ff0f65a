/*
 * Account-level response model that carries the account's identity, billing and balance figures,
 * pin and order flags, and its Subscriber list, on top of the status and messages inherited from
 * ApiResponse. One constructor builds a status-only response and leaves every account field at its
 * default. The other fills all account fields and, through the implicit ApiResponse() call, marks
 * the response as "success". Setters can change fields afterwards, and toString() reports only the
 * subscribers.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class AccountDetails extends ApiResponse {

  private String accountId;
  private String accountName;
  private String firstName;
  private String lastName;
  private String accountStatus;
  private String billCycleDate;
  /**
   * Money values here (accountBalance, amountDueToday, totalMRC, restoreFeeAmt) are float, so a
   * value such as 0.1 is stored approximately rather than exactly.
   */
  private float accountBalance;
  private float amountDueToday;
  private float totalMRC;
  private String anniversaryDate;
  /**
   * Several day counts and dates (nextBillDueDays, bridgePayDueDays, billCycleDate,
   * anniversaryDate, bridgePayEndDate) are Strings, so this class does no parsing or range check
   * on them.
   */
  private String nextBillDueDays;
  private String pinSecurity;
  /**
   * Both getTogglePinAuth() and isTogglePinAuth() read this one field.
   */
  private boolean togglePinAuth;
  private boolean pendingOrder;
  private boolean pendingDelayedAct;
  private String toggleBillDetails;
  private String bridgePayInd;
  private String bridgePayEndDate;
  private String bridgePayDueDays;
  private int remainingHtlDays;
  private float restoreFeeAmt;
  private boolean redirectToPaymentInd;
  private boolean billRunInd;
  private List<Subscriber> subscribers;
  /**
   * isUpgradeAllowed is a String, unlike the boolean flags around it, and its getter and setter
   * pass it through unchanged.
   */
  private String isUpgradeAllowed;
  /**
   * Both getIsMaxLineReached() and isMaxLineReached() read this field; only setIsMaxLineReached()
   * and the full constructor write it.
   */
  private boolean isMaxLineReached;
  private boolean billCycleInThreeDays;
  private boolean eligibleToRefer;
  private int activeServiceDays;
  private boolean pendingOrderInd;
  private boolean cancelSubBillCycle;

  /**
   * Builds a response that carries only a status and message list. All account fields keep Java
   * defaults (null, 0, 0.0f or false), so a caller should check succeeded() before relying on
   * them.
   */
  public AccountDetails(String status, ArrayList<ErrorMessage> messages) {
    super(status, messages);
  }

  /**
   * Full constructor: copies each of the 31 arguments into the field of the same name. The
   * implicit super() runs ApiResponse's no-argument constructor, so status becomes "success" and
   * messages stays null. The subscribers list is kept by reference.
   */
  public AccountDetails(String accountId, String accountName, String firstName, String lastName,
      String accountStatus,
      String billCycleDate, float accountBalance, float amountDueToday, float totalMRC,
      String anniversaryDate, String nextBillDueDays, String pinSecurity, boolean togglePinAuth,
      boolean pendingOrder,
      boolean pendingDelayedAct, String toggleBillDetails, String bridgePayInd,
      String bridgePayEndDate,
      String bridgePayDueDays, int remainingHtlDays, float restoreFeeAmt,
      boolean redirectToPaymentInd,
      boolean billRunInd, List<Subscriber> subscribers, String isUpgradeAllowed,
      boolean isMaxLineReached, boolean billCycleInThreeDays, boolean eligibleToRefer,
      int activeServiceDays, boolean pendingOrderInd, boolean cancelSubBillCycle) {
    this.accountId = accountId;
    this.accountName = accountName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.accountStatus = accountStatus;
    this.billCycleDate = billCycleDate;
    this.accountBalance = accountBalance;
    this.amountDueToday = amountDueToday;
    this.totalMRC = totalMRC;
    this.anniversaryDate = anniversaryDate;
    this.nextBillDueDays = nextBillDueDays;
    this.pinSecurity = pinSecurity;
    this.togglePinAuth = togglePinAuth;
    this.pendingOrder = pendingOrder;
    this.pendingDelayedAct = pendingDelayedAct;
    this.toggleBillDetails = toggleBillDetails;
    this.bridgePayInd = bridgePayInd;
    this.bridgePayEndDate = bridgePayEndDate;
    this.bridgePayDueDays = bridgePayDueDays;
    this.remainingHtlDays = remainingHtlDays;
    this.restoreFeeAmt = restoreFeeAmt;
    this.redirectToPaymentInd = redirectToPaymentInd;
    this.billRunInd = billRunInd;
    this.subscribers = subscribers;
    this.isUpgradeAllowed = isUpgradeAllowed;
    this.isMaxLineReached = isMaxLineReached;
    this.billCycleInThreeDays = billCycleInThreeDays;
    this.eligibleToRefer = eligibleToRefer;
    this.activeServiceDays = activeServiceDays;
    this.pendingOrderInd = pendingOrderInd;
    this.cancelSubBillCycle = cancelSubBillCycle;
  }

  public float getAccountBalance() {
    return accountBalance;
  }

  public String getAccountId() {
    return accountId;
  }

  public String getAccountName() {
    return accountName;
  }

  public String getAccountStatus() {
    return accountStatus;
  }

  public int getActiveServiceDays() {
    return activeServiceDays;
  }

  public float getAmountDueToday() {
    return amountDueToday;
  }

  public String getAnniversaryDate() {
    return anniversaryDate;
  }

  /**
   * Returns an empty string instead of null when no bill cycle date is set, so callers can call
   * String methods on the result. Every other String getter in this class can return null.
   */
  public String getBillCycleDate() {
    return billCycleDate == null ? "" : billCycleDate;
  }

  public String getBridgePayDueDays() {
    return bridgePayDueDays;
  }

  public String getBridgePayEndDate() {
    return bridgePayEndDate;
  }

  public String getBridgePayInd() {
    return bridgePayInd;
  }

  public String getFirstName() {
    return firstName;
  }

  /**
   * Returns the same field as isMaxLineReached(); the two accessor names give one value.
   */
  public boolean getIsMaxLineReached() {
    return isMaxLineReached;
  }

  public String getIsUpgradeAllowed() {
    return isUpgradeAllowed;
  }

  public String getLastName() {
    return lastName;
  }

  public String getNextBillDueDays() {
    return nextBillDueDays;
  }

  public String getPinSecurity() {
    return pinSecurity;
  }

  public int getRemainingHtlDays() {
    return remainingHtlDays;
  }

  public float getRestoreFeeAmt() {
    return restoreFeeAmt;
  }

  public List<Subscriber> getSubscribers() {
    return subscribers;
  }

  public String getToggleBillDetails() {
    return toggleBillDetails;
  }

  /**
   * Returns the same field as isTogglePinAuth().
   */
  public boolean getTogglePinAuth() {
    return togglePinAuth;
  }

  public float getTotalMRC() {
    return totalMRC;
  }

  public boolean isBillCycleInThreeDays() {
    return billCycleInThreeDays;
  }

  public boolean isBillRunInd() {
    return billRunInd;
  }

  public boolean isCancelSubBillCycle() {
    return cancelSubBillCycle;
  }

  public boolean isEligibleToRefer() {
    return eligibleToRefer;
  }

  public boolean isMaxLineReached() {
    return isMaxLineReached;
  }

  public boolean isPendingDelayedAct() {
    return pendingDelayedAct;
  }

  public boolean isPendingOrder() {
    return pendingOrder;
  }

  public boolean isPendingOrderInd() {
    return pendingOrderInd;
  }

  public boolean isRedirectToPaymentInd() {
    return redirectToPaymentInd;
  }

  public boolean isTogglePinAuth() {
    return togglePinAuth;
  }

  public void setAccountBalance(float accountBalance) {
    this.accountBalance = accountBalance;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public void setAccountStatus(String accountStatus) {
    this.accountStatus = accountStatus;
  }

  public void setActiveServiceDays(int activeServiceDays) {
    this.activeServiceDays = activeServiceDays;
  }

  public void setAmountDueToday(float amountDueToday) {
    this.amountDueToday = amountDueToday;
  }

  public void setAnniversaryDate(String anniversaryDate) {
    this.anniversaryDate = anniversaryDate;
  }

  public void setBillCycleDate(String billCycleDate) {
    this.billCycleDate = billCycleDate;
  }

  public void setBillRunInd(boolean billRunInd) {
    this.billRunInd = billRunInd;
  }

  public void setBridgePayDueDays(String bridgePayDueDays) {
    this.bridgePayDueDays = bridgePayDueDays;
  }

  public void setBridgePayEndDate(String bridgePayEndDate) {
    this.bridgePayEndDate = bridgePayEndDate;
  }

  public void setBridgePayInd(String bridgePayInd) {
    this.bridgePayInd = bridgePayInd;
  }

  public void setCancelSubBillCycle(boolean cancelSubBillCycle) {
    this.cancelSubBillCycle = cancelSubBillCycle;
  }

  public void setEligibleToRefer(boolean eligibleToRefer) {
    this.eligibleToRefer = eligibleToRefer;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setIsMaxLineReached(boolean isMaxLineReached) {
    this.isMaxLineReached = isMaxLineReached;
  }

  public void setIsUpgradeAllowed(String isUpgradeAllowed) {
    this.isUpgradeAllowed = isUpgradeAllowed;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setNextBillDueDays(String nextBillDueDays) {
    this.nextBillDueDays = nextBillDueDays;
  }

  public void setPendingDelayedAct(boolean pendingDelayedAct) {
    this.pendingDelayedAct = pendingDelayedAct;
  }

  public void setPendingOrder(boolean pendingOrder) {
    this.pendingOrder = pendingOrder;
  }

  public void setPendingOrderInd(boolean pendingOrderInd) {
    this.pendingOrderInd = pendingOrderInd;
  }

  public void setPinSecurity(String pinSecurity) {
    this.pinSecurity = pinSecurity;
  }

  public void setRedirectToPaymentInd(boolean redirectToPaymentInd) {
    this.redirectToPaymentInd = redirectToPaymentInd;
  }

  public void setRemainingHtlDays(int remainingHtlDays) {
    this.remainingHtlDays = remainingHtlDays;
  }

  public void setRestoreFeeAmt(float restoreFeeAmt) {
    this.restoreFeeAmt = restoreFeeAmt;
  }

  /**
   * Stored by reference. toString() walks this list when it is non-null.
   */
  public void setSubscribers(List<Subscriber> subscribers) {
    this.subscribers = subscribers;
  }

  public void setToggleBillDetails(String toggleBillDetails) {
    this.toggleBillDetails = toggleBillDetails;
  }

  public void setTogglePinAuth(boolean togglePinAuth) {
    this.togglePinAuth = togglePinAuth;
  }

  public void setTotalMRC(float totalMRC) {
    this.totalMRC = totalMRC;
  }

  /**
   * Overrides ApiResponse.toString(), so the status and message codes are left out. Only each
   * subscriber's position and getCtn() value are listed.
   */
  @Override
  public String toString() {
    StringBuilder subsStringBuilder = new StringBuilder();
    subsStringBuilder.append("Subscribers:\n ");
    // The null check sits in the loop condition, so a null list yields just the header. Example:
    // two subscribers with ctns A and B give "Subscribers:\n 0: A\n 1: B\n ". A null element in
    // the list throws NullPointerException at getCtn().
    for (int i = 0; subscribers != null && i < subscribers.size(); i++) {
      subsStringBuilder.append(i).append(": ").append(subscribers.get(i).getCtn()).append("\n ");
    }
    return subsStringBuilder.toString();
  }
}
