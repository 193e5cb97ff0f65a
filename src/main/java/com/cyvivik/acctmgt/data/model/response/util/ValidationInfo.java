/*
 * Pairs two string lists, warning messages and conflicting Soc entries, fixed at construction; the
 * getters return the same list references, so either may be null.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class ValidationInfo {

    private final List<String> warningMessage;
    private final List<String> conflictingSocArr;

    public ValidationInfo(List<String> warningMessage, List<String> conflictingSocArr) {
        this.warningMessage = warningMessage;
        this.conflictingSocArr = conflictingSocArr;
    }

    public List<String> getConflictingSocArr() {
        return conflictingSocArr;
    }

    public List<String> getWarningMessage() {
        return warningMessage;
    }
}
