/*
 * Result of validating a temporary password. On success it carries a session token; on failure it
 * carries a status and error messages through the ApiResponse constructor.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.ArrayList;

public class TempPasswordValidation extends ApiResponse {

    String sessionToken;

    String uniqueId;

    boolean firstTimeUserInd;

    /**
     * uniqueId and firstTimeUserInd are set by neither constructor, so they keep null and false
     * unless filled by deserialization.
     */
    public TempPasswordValidation(String sessionToken){
        this.sessionToken = sessionToken;
    }

    public TempPasswordValidation(String status,
                                  ArrayList<ErrorMessage> messages){
        super(status, messages);

    }

    /**
     * Autoboxes the primitive field, so the result is never null and defaults to false.
     */
    public Boolean firstTimeuserInd(){
        return firstTimeUserInd;
    }

    public String sessionToken() {
        return sessionToken;
    }

    @Override
    public String toString() {
        // When messages exist, only the first one's code is shown. Otherwise the output falls back
        // to the session token.
        if (messages != null && !messages.isEmpty())
            return "Status: " + status + " Error: " + messages.get(0).code();
        return "sessionToken: " + sessionToken;
    }

    public String uniqueId(){
        return uniqueId;
    }
}
