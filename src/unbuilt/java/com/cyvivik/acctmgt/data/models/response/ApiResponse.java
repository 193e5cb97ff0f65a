/*
 * Base response holding a status string and error messages; subclasses that call no super
 * constructor start with status "success" and null messages.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.ArrayList;

/**
 *  A Class to represent an API Response
 */

public class ApiResponse {

    public String status;

    public ArrayList<ErrorMessage> messages;

    public ApiResponse() {
        // Create a success status by default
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
     * Exact, case-sensitive match on "success"; a null status, possible via the two-argument
     * constructor, throws NullPointerException.
     */
    public boolean succeeded() {
        return status.equals("success");
    }

    @Override
    public String toString() {
        // With status "failure" and messages coded A and B this yields "Status: failure\nCodes: A
        // B "; codes are skipped when messages is null or empty.
        String string = "Status: " + status + "\n";
        if (null != messages && !messages.isEmpty()) {
            string += "Codes: ";
            for (ErrorMessage message : messages) {
                string += message.code() + " ";
            }
        }
        return string;
    }
}
