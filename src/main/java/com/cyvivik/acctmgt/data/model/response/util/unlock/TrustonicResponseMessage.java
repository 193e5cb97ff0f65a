/*
 * Pairs a message type with its payload, both kept as Strings. The constructor stores them and the
 * getters return them unchanged, with no decoding of the payload.
 */
package com.cyvivik.acctmgt.data.model.response.util.unlock;

public class TrustonicResponseMessage {

    String messageType;
    String messagePayload;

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
