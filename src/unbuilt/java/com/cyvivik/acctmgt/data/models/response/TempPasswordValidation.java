/*
 * Holds the result of validating a temporary password: either a status with error messages passed
 * to ApiResponse, or a session token. No constructor takes uniqueId or firstTimeUserInd, so they
 * are set only through their public fields.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.ArrayList;

public class TempPasswordValidation extends ApiResponse {

    public String sessionToken;
    public String uniqueId;
    public boolean  firstTimeUserInd;

    /**
     * Failure form: sessionToken, uniqueId and the flag keep their defaults.
     */
    public TempPasswordValidation(String status, ArrayList<ErrorMessage> messages) {
        super(status, messages);
    }

    public TempPasswordValidation(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Autoboxes the primitive flag, so the result is never null.
     */
    public Boolean firstTimeuserInd() {
        return  firstTimeUserInd;
    }

    public String sessionToken() {
        return sessionToken;
    }

    public String uniqueId() {
        return uniqueId;
    }

    /**
     * Same output as Registration.toString: the first message's code when messages is non-null and non-empty,
     * otherwise the session token.
     */
    @Override
    public String toString() {
        if (messages != null && !messages.isEmpty()) {
            return new StringBuilder("Status: ").append(status).append(" Error: ").append(messages.get(0).code()).toString();
        } else {
            return new StringBuilder("sessionToken: ").append(sessionToken).toString();
        }
    }
}
