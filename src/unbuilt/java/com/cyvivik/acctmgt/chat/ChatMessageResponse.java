/*
 * Holds one engagement response as read-only data: status, customer and engagement ids, message
 * type, state, queue depth, a type value and the message text. Everything is set once in the
 * constructor and exposed only through getters.
 */
package com.cyvivik.acctmgt.chat;

public class ChatMessageResponse {
    private String status;
    private String customerID;
    private String engagementID;
    private String messageType;
    private String state;
    /**
     * A primitive int, so it defaults to 0 and can never be null.
     */
    private int queueDepth;
    private String type;
    private String messageText;

    /**
     * Each argument is stored exactly as passed, in the order listed, with no checks.
     */
    public ChatMessageResponse(
            String status, String customerID, String engagementID,
            String messageType, String state, int queueDepth,
            String type, String messageText
    ) {
        this.status = status;
        this.customerID = customerID;
        this.engagementID = engagementID;
        this.messageType = messageType;
        this.state = state;
        this.queueDepth = queueDepth;
        this.type = type;
        this.messageText = messageText;
    }

    public String getStatus() {
        return status;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getEngagementID() {
        return engagementID;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getState() {
        return state;
    }

    public int getQueueDepth() {
        return queueDepth;
    }

    public String getType() {
        return type;
    }

    public String getMessageText() {
        return messageText;
    }
}
