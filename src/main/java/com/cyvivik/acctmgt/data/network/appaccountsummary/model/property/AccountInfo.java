/*
 * Aggregates one account's state: identifiers and status codes as strings, line counts and day
 * counts as ints, two flags, and nested objects for the customer, communication, billing address,
 * preferences, order, billing cycle and bridge-pay details. The twenty-argument constructor sets
 * everything at once, in declaration order, and each field has a getter and a setter. Primitive
 * fields hold 0 or false and cannot be null, while the strings and nested references can be null.
 * Nested objects are returned by reference, so changing one through its own setters changes what
 * this AccountInfo reports.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

public class AccountInfo {
    private String billingAccountNumber;
    private String accountStatus;
    private String accountStatusReasonCode;
    private String accountStatusDate;
    private String accountStatusActivityCode;
    private String accountType;
    private String accountSubType;
    private String startServiceDate;
    /**
     * Primitive booleans and ints here cannot signal a missing value: to callers, an absent value
     * looks the same as an explicit false or 0.
     */
    private boolean maxLineReached;
    /**
     * Nothing ties numberOfLines to numberOfSuspendedLines; the class stores both as given, so a
     * caller must not assume the suspended count is at most the total.
     */
    private int numberOfLines;
    private int numberOfSuspendedLines;
    private int hotlineDaysRemaining;
    private boolean collectionWaived;
    private CustomerInfo customerInfo;
    private CommunicationPreferences communicationPreferences;
    private BillingAddress billingAddress;
    private AccountPreferences accountPreferences;
    private OrderDetails orderDetails;
    private BillingDetails billingDetails;
    /**
     * The field is named bridgePay, but its accessors are getBridgePayDetails and
     * setBridgePayDetails, so a search by field name misses them.
     */
    private BridgePayDetails bridgePay;

    /**
     * Parameter order matters: neighbouring parameters often share a type, such as the eight
     * leading Strings and the three ints, so swapping two of them compiles and stores the values
     * in the wrong fields.
     */
    public AccountInfo(String billingAccountNumber, String accountStatus, String accountStatusReasonCode, String accountStatusDate,
                       String accountStatusActivityCode, String accountType, String accountSubType, String startServiceDate,
                       boolean maxLineReached, int numberOfLines, int numberOfSuspendedLines, int hotlineDaysRemaining,
                       boolean collectionWaived, CustomerInfo customerInfo, CommunicationPreferences communicationPreferences,
                       BillingAddress billingAddress, AccountPreferences accountPreferences, OrderDetails orderDetails,
                       BillingDetails billingDetails, BridgePayDetails bridgePay) {
        // Each argument is stored as passed, with no null checks or copying, so the nested objects
        // are shared with whoever built them.
        this.billingAccountNumber = billingAccountNumber;
        this.accountStatus = accountStatus;
        this.accountStatusReasonCode = accountStatusReasonCode;
        this.accountStatusDate = accountStatusDate;
        this.accountStatusActivityCode = accountStatusActivityCode;
        this.accountType = accountType;
        this.accountSubType = accountSubType;
        this.startServiceDate = startServiceDate;
        this.maxLineReached = maxLineReached;
        this.numberOfLines = numberOfLines;
        this.numberOfSuspendedLines = numberOfSuspendedLines;
        this.hotlineDaysRemaining = hotlineDaysRemaining;
        this.collectionWaived = collectionWaived;
        this.customerInfo = customerInfo;
        this.communicationPreferences = communicationPreferences;
        this.billingAddress = billingAddress;
        this.accountPreferences = accountPreferences;
        this.orderDetails = orderDetails;
        this.billingDetails = billingDetails;
        this.bridgePay = bridgePay;
    }

    //region getters
    public AccountPreferences getAccountPreferences() {
        return accountPreferences;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getAccountStatusActivityCode() {
        return accountStatusActivityCode;
    }

    public String getAccountStatusDate() {
        return accountStatusDate;
    }

    public String getAccountStatusReasonCode() {
        return accountStatusReasonCode;
    }

    public String getAccountSubType() {
        return accountSubType;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public BillingDetails getBillingDetails() {
        return billingDetails;
    }

    /**
     * Returns the same BridgePayDetails object held in the field; that type carries only
     * eligibility and an indicator, while BridgePay also has start and end dates.
     */
    public BridgePayDetails getBridgePayDetails() {
        return bridgePay;
    }

    public CommunicationPreferences getCommunicationPreferences() {
        return communicationPreferences;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    /**
     * Returns the stored int as is; the class does not bound it, so a negative value passes
     * through unchanged.
     */
    public int getHotlineDaysRemaining() {
        return hotlineDaysRemaining;
    }

    public int getNumberOfLines() {
        return numberOfLines;
    }

    public int getNumberOfSuspendedLines() {
        return numberOfSuspendedLines;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public String getStartServiceDate() {
        return startServiceDate;
    }

    public boolean isCollectionWaived() {
        return collectionWaived;
    }

    public boolean isMaxLineReached() {
        return maxLineReached;
    }
    //endregion

    //region setters
    public void setAccountPreferences(AccountPreferences accountPreferences) {
        this.accountPreferences = accountPreferences;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountStatusActivityCode(String accountStatusActivityCode) {
        this.accountStatusActivityCode = accountStatusActivityCode;
    }

    public void setAccountStatusDate(String accountStatusDate) {
        this.accountStatusDate = accountStatusDate;
    }

    public void setAccountStatusReasonCode(String accountStatusReasonCode) {
        this.accountStatusReasonCode = accountStatusReasonCode;
    }

    public void setAccountSubType(String accountSubType) {
        this.accountSubType = accountSubType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBillingAccountNumber(String billingAccountNumber) {
        this.billingAccountNumber = billingAccountNumber;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingDetails(BillingDetails billingDetails) {
        this.billingDetails = billingDetails;
    }

    /**
     * Named after BridgePayDetails rather than the field, to match getBridgePayDetails.
     */
    public void setBridgePayDetails(BridgePayDetails bridgePay) {
        this.bridgePay = bridgePay;
    }

    public void setCollectionWaived(boolean collectionWaived) {
        this.collectionWaived = collectionWaived;
    }

    public void setCommunicationPreferences(CommunicationPreferences communicationPreferences) {
        this.communicationPreferences = communicationPreferences;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setHotlineDaysRemaining(int hotlineDaysRemaining) {
        this.hotlineDaysRemaining = hotlineDaysRemaining;
    }

    public void setMaxLineReached(boolean maxLineReached) {
        this.maxLineReached = maxLineReached;
    }

    /**
     * Does not check against numberOfSuspendedLines or maxLineReached, so a caller updating one of
     * them must keep the others consistent.
     */
    public void setNumberOfLines(int numberOfLines) {
        this.numberOfLines = numberOfLines;
    }

    public void setNumberOfSuspendedLines(int numberOfSuspendedLines) {
        this.numberOfSuspendedLines = numberOfSuspendedLines;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setStartServiceDate(String startServiceDate) {
        this.startServiceDate = startServiceDate;
    }
    //endregion
}
