/*
 * Immutable wrapper around a single boolean, set in the constructor and read with isData.
 */
package com.cyvivik.acctmgt.data.network.customermfa.model;

public class CustomerMfaResponse {
    private final boolean data;

    public CustomerMfaResponse(boolean data) {
        this.data = data;
    }

    public boolean isData() {
        return data;
    }
}
