/*
 * Groups a list of errors and a list of warning strings; the constructor stores the two list
 * references as given and the getters return those same references.
 */
package com.cyvivik.acctmgt.data.models.response.util.microservice;

import java.util.List;

public class Notifications {
    public List<Error> errors;
    public List<String> warnings;

    public Notifications(List<Error> errors, List<String> warnings) {
        this.errors = errors;
        this.warnings = warnings;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public List<String> getWarnings() {
        return warnings;
    }
}
