/*
 * Carries the warning messages and conflicting socs of a validation result as two string lists.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class ValidationInfo {

    public final List<String> warningMessage;
    public final List<String> conflictingSocArr;
    /**
     * Both references are final but stored as given, so null or a list the caller still changes
     * passes straight through.
     */
    public ValidationInfo(List<String> warningMessage, List<String> conflictingSocArr) {
        this.warningMessage = warningMessage;
        this.conflictingSocArr = conflictingSocArr;
    }

    /**
     * conflicting soc's returned from the BE
     */
    public List<String> getConflictingSocArr() {
        return conflictingSocArr;
    }


    /**
     * warning message returned from the BE
     */
    public List<String> getWarningMessage() {
        return warningMessage;
    }
}
