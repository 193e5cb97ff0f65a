/*
 * Groups the PortStatus entries of one order under its orderId. It serves as the data payload of
 * OrderPortStatusResponse.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import java.util.List;

public class PortStatusResponse {

    public List<PortStatus> portStatus;

    public String orderId;

    public String getOrderId() {
        return orderId;
    }

    public List<PortStatus> getPortStatus() {
        return portStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPortStatus(List<PortStatus> portStatus) {
        this.portStatus = portStatus;
    }
}
