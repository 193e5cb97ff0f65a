package com.cyvivik.acctmgt.unlock.protocol;

/**
 * Represents a message embedded into a server response
 */
public class ServerMessage {

    /** True if the user should be prompted to reboot their phone, false otherwise */
    public boolean rebootRequired;

    /** The message from the server. Will be {@code ""} if the server didn't include a message */
    public String message;

    public ServerMessage(boolean rebootRequired, String message) {
        this.rebootRequired = rebootRequired;
        // A null message is stored as "", so getMessage returns "" and not null unless the public
        // field is reassigned.
        this.message = (message == null) ? "" : message;
    }

    public String getMessage() {
        return message;
    }

    /** @return true if the user should be prompted to reboot their phone, false otherwise */
    public boolean isRebootRequired() {
        return rebootRequired;
    }
}
