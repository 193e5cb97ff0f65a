/*
 * Immutable body for the email-and-marketing preference POST, pairing an email address with an
 * operation type string; neither value is checked here.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model;

public class CommunicationPreferenceRequest {

    private final String emailAddress;
    private final String operationType;


    public CommunicationPreferenceRequest(String emailAddress, String operationType) {
        this.emailAddress = emailAddress;
        this.operationType = operationType;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getOperationType() {
        return operationType;
    }
}
