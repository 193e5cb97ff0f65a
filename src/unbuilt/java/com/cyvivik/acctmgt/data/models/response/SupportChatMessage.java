/*
 * Holds one support chat event. The message type and text, agent alias, state, wait time, queue
 * depth and display text are final, while type, status, customer id and engagement id remain
 * mutable public fields. One constructor sets all eleven fields, and the class defines only
 * getters.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.google.gson.annotations.SerializedName;

public class SupportChatMessage {
    public final String messageType;
    public final String messageText;
    public final int waitTime;
    public final int queueDepth;
    public final String displayText;
    public int type;
    public String status;
    public String customerID;
    public String engagementID;

    /**
     * Gson matches the literal JSON key agent.alias, which cannot be a Java field name, to this
     * field.
     */
    @SerializedName("agent.alias")
    public final String agentAlias;

    public final String state;


    /**
     * Argument order differs from field order: agentAlias comes second and state fourth, and the
     * last parameter, eId, fills engagementID.
     */
    public SupportChatMessage(String messageType, String agentAlias, String messageText, String state, int waitTime, int queueDepth, String displayText, int type, String status, String customerID, String eId) {
        this.messageType = messageType;
        this.agentAlias = agentAlias;
        this.messageText = messageText;
        this.state = state;
        this.waitTime = waitTime;
        this.queueDepth = queueDepth;
        this.displayText = displayText;
        this.type = type;
        this.status = status;
        this.customerID = customerID;
        this.engagementID = eId;
    }

    public String getAgentAlias() {
        return agentAlias;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getEngagementID() {
        return engagementID;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getQueueDepth() {
        return queueDepth;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getWaitTime() {
        return waitTime;
    }
}
