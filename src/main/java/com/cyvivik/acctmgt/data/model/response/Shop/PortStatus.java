package com.cyvivik.acctmgt.data.model.response.Shop;

import java.util.Map;

/**
 * Details of Port Status:
 */

public class PortStatus {

    /**
     * Status is plain text, so checks against values like "SUCCESS" must use equals and match case
     * exactly.
     */
    private String ctn;
    private String status;
    /**
     * failureDetails: Multiple status(Port) failure details Eg.<br>
     * "failureDetails": <br>
     * {<br>
     * "invalidPin": "The transport pin is invalid"<br>
     * }
     */
    private Map<String, String> failureDetails;

    /**
     * Get ctn
     * @return ctn
     */
    public String getCtn() {
        return ctn;
    }

    /**
     * Set ctn
     * @param ctn given ctn
     */
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    /**
     * Get status such as "SUCCESS"
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Set status such as "SUCCESS"
     * @param status given status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Get failureDetails: Multiple status(Port) failure details Eg.<br>
     * "failureDetails": <br>
     * {<br>
     * "invalidPin": "The transport pin is invalid"<br>
     * }
     * @return map of failure details
     */
    public Map<String, String> getFailureDetails() {
        // Returns the stored map itself, not a copy, or null when none was set; edits by the
        // caller change this object.
        return failureDetails;
    }

    /**
     * Set failureDetails: Multiple status(Port) failure details Eg.<br>
     * "failureDetails": <br>
     * {<br>
     * "invalidPin": "The transport pin is invalid"<br>
     * }
     * @param failureDetails given map of details.
     */
    public void setFailureDetails(Map<String, String> failureDetails) {
        this.failureDetails = failureDetails;
    }

}
