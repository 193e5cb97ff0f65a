/*
 * Immutable holder for a session token, a hotline-days count and a line count, read through its
 * public final fields since it has no getters.
 */
package com.cyvivik.acctmgt.data.models.request;

public class ActivityInfoRequest {
    public final String sessionToken;
    public final int hotlineDaysRemaining;
    public final int numberOfLines;

    public ActivityInfoRequest(String sessionToken, int hotlineDaysRemaining, int numberOfLines) {
        this.sessionToken = sessionToken;
        this.hotlineDaysRemaining = hotlineDaysRemaining;
        this.numberOfLines = numberOfLines;
    }
}
