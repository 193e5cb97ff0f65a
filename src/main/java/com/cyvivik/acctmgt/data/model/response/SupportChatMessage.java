/*
 * Immutable holder for one support-chat message. Its eleven final fields are set once by the
 * constructor and read through getters, and the class has no other behaviour.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.google.gson.annotations.SerializedName;

public class SupportChatMessage {

    /**
     * Gson maps the JSON key "agent.alias" onto this field. The other fields carry no annotation,
     * so their keys follow whatever naming policy the Gson instance uses.
     */
    @SerializedName("agent.alias")
    private final String agentAlias;
    private final String customerID;
    private final String displayText;
    private final String engagementID;
    private final String messageText;
    private final String messageType;
    private final int queueDepth;
    private final String state;
    private final int type;
    private final String status;
    private final int waitTime;

    /**
     * The parameter order differs from the order the fields are declared in, so callers must
     * follow this signature. For example, messageType comes first here, while waitTime comes
     * before queueDepth.
     */
    public SupportChatMessage(String messageType, String agentAlias, String messageText, String state
            , int waitTime, int queueDepth, String displayText, int type, String status, String customerID, String engagementID) {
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
        this.engagementID = engagementID;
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
