/*
 * Groups errors and warnings as two final lists of ErrorWarningMessage set by the constructor. The
 * references are final, but the lists themselves can still be changed through the getters.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.ArrayList;

public class ErrorNotification {

    public final ArrayList<ErrorWarningMessage> errors;
    public final ArrayList<ErrorWarningMessage> warnings;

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
