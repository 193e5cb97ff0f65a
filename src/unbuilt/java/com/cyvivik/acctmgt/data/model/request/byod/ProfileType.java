package com.cyvivik.acctmgt.data.model.request.byod;

import e4.b_2;

/**
 * Each constant's annotation value is the same as its own name.
 */
public enum ProfileType {
    @b_2("RECURRING")
    RECURRING,
    @b_2("ONETIME")
    ONETIME,
    @b_2("VAULT")
    VAULT
}
