/*
 * Models an account-level API response: its fields describe the account, its billing and payment
 * state, assorted flags and its subscribers, and through ApiResponse it also carries a status and
 * error messages. One constructor fills every field and leaves the inherited status at "success"
 * from ApiResponse's no-argument constructor; the other sets only status and messages for a failed
 * call. Getters and setters read and write the public fields without checks, and a few boolean
 * fields are exposed under two getter names. toString reports only the subscribers.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Model holding account details
 */
public class AccountDetails extends ApiResponse {

    public String accountId;
    public String accountName;
    public String firstName;
    public String lastName;
    public String accountStatus;
    /**
     * A date held as a string; this class never parses it, and only its getter substitutes "" for
     * null.
     */
    public String billCycleDate;
    /**
     * Amounts are binary floats, so a value such as 0.10 is held only approximately; round or
     * format before showing or comparing them.
     */
    public float accountBalance;
    public float amountDueToday;
    public float totalMRC;
    public String anniversaryDate;
    /**
     * Day counts here and in bridgePayDueDays are kept as strings, while remainingHtlDays and
     * activeServiceDays are ints; nothing in this class converts between them.
     */
    public String nextBillDueDays;
    public String pinSecurity;
    /**
     * Also read by isTogglePinAuth; both getters return this same field.
     */
    public boolean togglePinAuth;
    /**
     * Kept apart from pendingOrderInd; each has its own getter and setter, and nothing here keeps
     * the two in step.
     */
    public boolean pendingOrder;
    public boolean pendingDelayedAct;
    public String toggleBillDetails;
    public String bridgePayInd;
    public String bridgePayEndDate;
    public String bridgePayDueDays;
    public int remainingHtlDays;
    public float restoreFeeAmt;
    public boolean redirectToPaymentInd;
    public boolean billRunInd;
    /**
     * May be null, for instance after the error constructor; toString guards against that, but
     * getSubscribers returns it unchanged.
     */
    public List<Subscriber> subscribers;
    /**
     * A string rather than a boolean, returned as stored by getIsUpgradeAllowed with no parsing.
     */
    public String isUpgradeAllowed;
    /**
     * Read by both getIsMaxLineReached and isMaxLineReached.
     */
    public boolean isMaxLineReached;
    public boolean billCycleInThreeDays;
    public boolean eligibleToRefer;
    public int activeServiceDays;
    public boolean pendingOrderInd;
    public boolean cancelSubBillCycle;


    /**
     * Stores each argument in its field, with subscribers kept by reference rather than copied.
     * Because no super call is written, Java runs ApiResponse's no-argument constructor first, so
     * status is "success" and messages stays null.
     */
    public AccountDetails(String accountId, String accountName, String firstName, String lastName, String accountStatus, String billCycleDate, float accountBalance, float amountDueToday, float totalMRC, String anniversaryDate, String nextBillDueDays, String pinSecurity, boolean togglePinAuth, boolean pendingOrder, boolean pendingDelayedAct,
                          String toggleBillDetails, String bridgePayInd, String bridgePayEndDate, String bridgePayDueDays, int remainingHtlDays, float restoreFeeAmt, boolean redirectToPaymentInd, boolean billRunInd, List<Subscriber> subscribers, String isUpgradeAllowed,
                          boolean isMaxLineReached, boolean billCycleInThreeDays, boolean eligibleToRefer, int activeServiceDays, boolean pendingOrderInd, boolean cancelSubBillCycle) {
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

    /**
     * Used for failed calls: only the inherited status and messages are set, so every account
     * field keeps its Java default (null strings and list, zero numbers, false flags); toString
     * then prints only the heading and getBillCycleDate returns "".
     */
    public AccountDetails(String status, ArrayList<ErrorMessage> messages) {
        super(status, messages);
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
     * Returns billCycleDate. Returns "" if billCycleDate equals null.
     *
     * @return billCycleDate
     */
    public String getBillCycleDate() {
        return (billCycleDate == null) ? "" : billCycleDate;
    }

    /**
     * Unlike getBillCycleDate, this and the other string getters return null as stored.
     */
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

    /**
     * Returns the stored list itself, so changes made through it alter this object and what
     * toString prints.
     */
    public List<Subscriber> getSubscribers() {
        return subscribers;
    }

    public String getToggleBillDetails() {
        return toggleBillDetails;
    }

    /**
     * Same field as isTogglePinAuth; the two names return the same value.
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

    /**
     * Returns pendingOrderInd, not pendingOrder; isPendingOrder reads the other flag.
     */
    public boolean isPendingOrderInd() {
        return pendingOrderInd;
    }

    public boolean isRedirectToPaymentInd() {
        return redirectToPaymentInd;
    }

    public boolean isTogglePinAuth() {
        return togglePinAuth;
    }

    /**
     * Each setter below stores its argument as given, without range or null checks; the public
     * fields can also be assigned directly, bypassing them.
     */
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

    /**
     * Null is accepted here; getBillCycleDate turns it into "" when read.
     */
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

    /**
     * Changes what both getIsMaxLineReached and isMaxLineReached return.
     */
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

    /**
     * Writes pendingOrderInd only; isPendingOrder still reads the separate pendingOrder field.
     */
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
     * Stores the given list by reference; passing null makes toString print only its heading.
     */
    public void setSubscribers(List<Subscriber> subscribers) {
        this.subscribers = subscribers;
    }

    public void setToggleBillDetails(String toggleBillDetails) {
        this.toggleBillDetails = toggleBillDetails;
    }

    /**
     * Updates the field behind both getTogglePinAuth and isTogglePinAuth.
     */
    public void setTogglePinAuth(boolean togglePinAuth) {
        this.togglePinAuth = togglePinAuth;
    }

    public void setTotalMRC(float totalMRC) {
        this.totalMRC = totalMRC;
    }

    @Override
    public String toString() {
        // Describes only the subscribers, not the account fields or status. With two subscribers
        // the result is "Subscribers:\n 0: <ctn>\n 1: <ctn>\n ". A null subscribers list
        // yields only the heading.
        String string = "Subscribers:\n ";
        // The null test comes first and is re-checked each pass, so a null list ends the loop
        // before size() is ever called.
        for (int index = 0; subscribers != null && index < subscribers.size(); index++) {
            string = string + index + ": " + subscribers.get(index).getCtn() + "\n ";
        }
        return string;
    }
}
