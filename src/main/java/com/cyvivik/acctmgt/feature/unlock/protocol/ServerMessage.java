/*
 * Holds a server message text with a flag saying whether a reboot is required; a null message is
 * stored as an empty string, so getMessage never returns null.
 */
package com.cyvivik.acctmgt.feature.unlock.protocol;

/**
 * Model encapsulating a message from the server response
 */
public class ServerMessage {
    private final boolean rebootRequired;
    private final String message;

    public ServerMessage(boolean rebootRequired, String message) {
        this.rebootRequired = rebootRequired;
        this.message = message == null ? "" : message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRebootRequired() {
        return rebootRequired;
    }
}
