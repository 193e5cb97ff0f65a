/*
 * Immutable request carrying a session token, a count of hotline days remaining and a number of
 * lines, all fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.request;

public class ActivityInfoRequest {

    private final int hotlineDaysRemaining;
    private final int numberOfLines;
    private final String sessionToken;

    public ActivityInfoRequest(String sessionToken, int hotlineDaysRemaining, int numberOfLines) {
        this.sessionToken = sessionToken;
        this.hotlineDaysRemaining = hotlineDaysRemaining;
        this.numberOfLines = numberOfLines;
    }
}
