/*
 * Mutable holder of an order id and a session token; the constructor sets both, and setters may
 * replace either later.
 */
package com.cyvivik.acctmgt.data.model.request;

public class CancelOrderRequest {

    private String orderId;
    private String sessionToken;

    /**
     * The session token comes first, then the order id.
     */
    public CancelOrderRequest(String sessionToken, String orderId) {
        this.sessionToken = sessionToken;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
