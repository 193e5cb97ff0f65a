package com.cyvivik.acctmgt.data.model.response.Shop;

import java.util.List;

/**
 * Port result for one order. orderId is kept as text, so it is never parsed as a number here;
 * portStatus holds one entry per line and is null until set.
 */
public class PortStatusResponse {


    /**
     * orderId: 987236487
     */
    private String orderId;
    /**
     * portStatus: <br>
     * [<br>
     * <br>
     * "ctn": ...,<br>
     * "status": "SUCCESS",<br>
     * "failureDetails": <br>
     * {<br>
     * "invalidPin": "The transport pin is invalid"<br>
     * }<br>
     * ]
     */

    private List<PortStatus> portStatus;

    /**
     * Get orderId
     * @return orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Set order id.
     * @param orderId give order id
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Get List of PortStatus
     * @return PortStatus List
     */
    public List<PortStatus> getPortStatus() {
        return portStatus;
    }

    /** Set the PortStatus List
     * @param portStatus PortStatus List
     */
    public void setPortStatus(List<PortStatus> portStatus) {
        this.portStatus = portStatus;
    }

}
