package com.cyvivik.acctmgt.data.network.util.base.model;

/**
 * A warning in the notifications block of a microservice response: its code (e.g. ONL_CART_405,
 * a plan downgrade) and message.
 */
public class Warning {
    String code;
    String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
