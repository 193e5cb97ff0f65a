package com.cyvivik.acctmgt.data.model.request.payments.responses;

/**
 * Has no fields, so each "warnings" entry deserializes to an empty object.
 */
public class Warnings {
    public Warnings() {
    }
}
