/*
 * ApiResponse carrying a username on success. The second constructor builds the failure form from
 * a status and messages instead.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.ArrayList;

public class Username extends ApiResponse {

    String username;

    public Username(String username){
        this.username = username;
    }

    /**
     * Leaves username null.
     */
    public Username(String status,
                         ArrayList<ErrorMessage> messages) {
        super(status, messages);
    }

    public String username() {
        return username;
    }
}
