/*
 * Holds customer data in two ways: an AccountDetails value that only the single constructor
 * assigns, and four Gson-annotated fields (BillingAddress, BusinessBanDetails, customer id,
 * CustomerName) that start null and are filled through setters. Getters return each stored
 * reference unchanged.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.swagger.BillingAddress;
import com.cyvivik.acctmgt.data.model.swagger.BusinessBanDetails;
import com.cyvivik.acctmgt.data.model.swagger.CustomerName;

import com.google.gson.annotations.SerializedName;

public class CustomerDetailsResponse {

    /**
     * The annotation names the JSON key each field reads and writes; the explicit null
     * initializers match Java's default.
     */
    @SerializedName("billingAddress")
    private BillingAddress billingAddress = null;

    @SerializedName("businessBanDetails")
    private BusinessBanDetails businessBanDetails = null;

    @SerializedName("customerId")
    private String customerId = null;

    @SerializedName("customerName")
    private CustomerName customerName = null;
    com.cyvivik.acctmgt.data.model.swagger.AccountDetails accountDetails;

    /**
     * The only constructor sets just accountDetails; callers must use the setters for the other
     * four fields, which otherwise stay null.
     */
    public CustomerDetailsResponse(com.cyvivik.acctmgt.data.model.swagger.AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    public com.cyvivik.acctmgt.data.model.swagger.AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public BusinessBanDetails getBusinessBanDetails() {
        return businessBanDetails;
    }

    public String getCustomerId() {
        return customerId;
    }

    public CustomerName getCustomerName() {
        return customerName;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBusinessBanDetails(BusinessBanDetails businessBanDetails) {
        this.businessBanDetails = businessBanDetails;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(CustomerName customerName) {
        this.customerName = customerName;
    }

}
