/*
 * Holds a message type and a message payload as two strings; the constructor takes the type first,
 * and the getters return both unchanged.
 */
package com.cyvivik.acctmgt.data.models.response.util.unlock;

public class TrustonicResponseMessage {
    public String messageType;
    public String messagePayload;

    public TrustonicResponseMessage(String messageType, String messagePayload) {
        this.messageType = messageType;
        this.messagePayload = messagePayload;
    }

    public String getMessagePayload() {
        return messagePayload;
    }

    public String getMessageType() {
        return messageType;
    }
}
