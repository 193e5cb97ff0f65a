/*
 * Holds one chat entry as shown in the message list, with text, sender, display name, typing and
 * closed flags, and a queue number, plus the status, id, type and state fields from an engagement
 * response. The constructors fill different subsets of these fields, and everything is reachable
 * through getters and setters.
 */
package com.cyvivik.acctmgt.chat;

public class ChatMessage {

    String message;
    SenderType sender;
    boolean isTyping = false;
    boolean isClosed = false;
    String senderName = "";
    /**
     * Stays 0 unless setQueueNumber is called, since no constructor sets it.
     */
    int queueNumber = 0;

    // chat engagement response
    String status;
    String customerId;
    String engagementId;
    String messageType;
    String state;

    /**
     * Sets only the typing flag and leaves the message and sender null. A null argument throws on
     * unboxing.
     */
    public ChatMessage(Boolean isTyping) {
        this.isTyping = isTyping;
    }

    /**
     * Picks a default display name from the sender type. The sender must not be null, because
     * switching on a null enum throws NullPointerException.
     */
    public ChatMessage(String message, SenderType sender){
        this.message = message;
        this.sender = sender;

        switch (sender) {
            case AGENT:
                this.senderName = "Agent";
                break;
            case USER:
                this.senderName = "Me";
                break;
        }
    }

    /**
     * Uses the given display name in place of the defaults chosen by the two-argument constructor.
     */
    public ChatMessage(String message, SenderType sender, String senderName){
        this.message = message;
        this.sender = sender;
        this.senderName = senderName;
    }

    /**
     * Copies the response fields as given but leaves queueNumber at 0 and isClosed false. A null
     * typing argument throws on unboxing.
     */
    public ChatMessage(
            String status,
            String customerId,
            String engagementId,
            String messageType,
            String state,
            String message,
            SenderType sender,
            String senderName,
            Boolean typing
    ) {
        this.status = status;
        this.customerId = customerId;
        this.engagementId = engagementId;
        this.messageType = messageType;
        this.state = state;
        this.message = message;
        this.sender = sender;
        this.senderName = senderName;
        this.isTyping = typing;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderName() {
        return senderName;
    }

    public SenderType getSender() {
        return sender;
    }

    public int getQueueNumber() {
        return queueNumber;
    }

    public void setQueueNumber(int queueNumber) {
        this.queueNumber = queueNumber;
    }

    public boolean isTyping() {
        return isTyping;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSender(SenderType sender) {
        this.sender = sender;
    }

    public void setTyping(boolean typing) {
        this.isTyping = typing;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getEngagementId() {
        return engagementId;
    }

    public void setEngagementId(String engagementId) {
        this.engagementId = engagementId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public enum SenderType {
        AGENT,
        USER
    }
}
