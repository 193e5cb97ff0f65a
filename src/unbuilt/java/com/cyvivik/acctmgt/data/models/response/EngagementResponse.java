/*
 * Holds engagement, customer and status strings, all set by the constructor and read through
 * getters.
 */
package com.cyvivik.acctmgt.data.models.response;

public class EngagementResponse {

    public String customerID;
    public String engagementID;
    public String status;

    /**
     * The constructor takes engagementID before customerID, the reverse of field order; both are
     * Strings, so a swap compiles silently.
     */
    public EngagementResponse(String engagementID, String customerID, String status) {
        this.engagementID = engagementID;
        this.customerID = customerID;
        this.status = status;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getEngagementId() {
        return engagementID;
    }

    public String getStatus() {
        return status;
    }
}
