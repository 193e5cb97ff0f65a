/*
 * Groups error and warning messages into two lists fixed at construction. The references are
 * final, but both getters return the lists themselves, so any holder can still change their
 * contents.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.ArrayList;

public class ErrorNotification {
    private final ArrayList<ErrorWarningMessage> errors;
    private final ArrayList<ErrorWarningMessage> warnings;

    public ErrorNotification(ArrayList<ErrorWarningMessage> errors, ArrayList<ErrorWarningMessage> warnings) {
        this.errors = errors;
        this.warnings = warnings;
    }

    public ArrayList<ErrorWarningMessage> getErrors() {
        return errors;
    }

    public ArrayList<ErrorWarningMessage> getWarnings() {
        return warnings;
    }
}
