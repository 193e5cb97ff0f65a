/*
 * Immutable body for the language-preference POST, wrapping one CustomerInfo object under a
 * customerInfo field.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model;

public class CustomerInfoRequest {

    private final CustomerInfo customerInfo;

    public CustomerInfoRequest(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }
}
