/*
 * An ApiResponse subtype holding one CustomerAccountDetails value, null until setAccountDetails
 * assigns it.
 */
package com.cyvivik.acctmgt.data.model.response;

public class CustomerDetails extends ApiResponse {
    private CustomerAccountDetails accountDetails;

    public CustomerAccountDetails getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(CustomerAccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }
}
