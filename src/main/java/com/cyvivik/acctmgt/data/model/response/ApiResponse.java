/*
 * Base response that holds a status string and a list of ErrorMessage entries. succeeded()
 * compares status with "success", and toString() summarises the status and the message codes.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.ArrayList;

public class ApiResponse {
    String status;
    ArrayList<ErrorMessage> messages;

    /**
     * Subclasses that call no super constructor come through here: status is "success" and
     * messages stays null.
     */
    public ApiResponse() {
        this.status = "success";
    }

    public ApiResponse(String status, ArrayList<ErrorMessage> messages) {
        this.status = status;
        this.messages = messages;
    }

    public ArrayList<ErrorMessage> messages() {
        return messages;
    }

    public String status() {
        return status;
    }

    /**
     * Throws NullPointerException when status is null, which the two-argument constructor allows.
     */
    public boolean succeeded() {
        return status.equals("success");
    }

    @Override
    public String toString() {
        String errorDetails = "Status: " + status + "\n";
        // Example: status "error" with codes E1 and E2 gives "Status: error\nCodes: E1 E2 ". A
        // null or empty list leaves out the Codes part.
        if (messages != null && !messages.isEmpty()) {
            errorDetails += "Codes: ";
            for (ErrorMessage error: messages) {
                errorDetails += error.code() + " ";
            }
        }
        return errorDetails;
    }
}
