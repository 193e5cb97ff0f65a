package com.cyvivik.acctmgt.data.network.util.base.model;

import java.util.List;

/**
 * The notifications block of a microservice response: the errors (code and message) and warnings
 * the backend reports.
 */
public class Notifications {
    List<Error> errors;
    List<Warning> warnings;

    public List<Error> getErrors() {
        return errors;
    }

    public List<Warning> getWarnings() {
        return warnings;
    }

    public static class Error {
        String code;
        String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
