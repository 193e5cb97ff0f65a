/*
 * Immutable holder for chat availability: three final fields are set once by the constructor and
 * read back through getters.
 */
package com.cyvivik.acctmgt.data.models.response;

public class ChatAvailability {

    /**
     * These are boxed Booleans, so either flag may be null, and callers that unbox must check for
     * null first.
     */
    public final Boolean inHOP;
    public final String status;
    public final Boolean availability;

    public ChatAvailability(Boolean inHOP, String status, Boolean availability) {
        this.inHOP = inHOP;
        this.status = status;
        this.availability = availability;
    }

    public Boolean getAvailability() {
        return availability;
    }

    public Boolean getInHOP() {
        return inHOP;
    }

    public String getStatus() {
        return status;
    }
}
