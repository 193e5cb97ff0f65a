/*
 * Immutable holder of a chat status string and two flags, all given to the constructor and read
 * back through getters.
 */
package com.cyvivik.acctmgt.data.model.response;

/**
 * This class is the data model for Chat Availability.
 */

public class ChatAvailability {

    /**
     * The flags are boxed Boolean, so they may be null; unboxing a null one into a boolean throws
     * NullPointerException.
     */
    private final Boolean inHOP;
    private final String status;
    private final Boolean availability;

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
