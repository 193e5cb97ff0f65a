/*
 * Reports the porting status of one line, identified by ctn. It includes a map of failure details
 * as string keys and values.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import java.util.Map;

public class PortStatus {

    public String ctn;

    public String status;

    /**
     * Returned by reference from getFailureDetails, so changes made through the getter change this
     * object. The map is null when unset.
     */
    public Map<String, String> failureDetails;

    public String getCtn() {
        return ctn;
    }

    public Map<String, String> getFailureDetails() {
        return failureDetails;
    }

    public String getStatus() {
        return status;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setFailureDetails(Map<String, String> failureDetails) {
        this.failureDetails = failureDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
