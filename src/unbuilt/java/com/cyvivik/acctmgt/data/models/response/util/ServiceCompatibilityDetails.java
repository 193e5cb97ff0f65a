/*
 * Reports whether a service fits one subscriber, with a compatibility flag, the subscriber number,
 * a list of warning strings and a list of conflicting codes. Every field is public and has a
 * getter and setter, so a result can be built once and then adjusted.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class ServiceCompatibilityDetails {
    /**
     * The boolean follows the is-prefix bean pattern: isServiceCompatible() reads it and
     * setServiceCompatible(...) writes it.
     */
    public boolean isServiceCompatible;
    public String subscriberNumber;
    /**
     * Both lists are kept by reference, not copied, and are null if the caller passes null.
     */
    public List<String> warnings;
    public List<String> conflictingSocs;

    public ServiceCompatibilityDetails(boolean isServiceCompatible, String subscriberNumber, List<String> warnings,
                                       List<String> conflictingSocs) {
        this.isServiceCompatible = isServiceCompatible;
        this.subscriberNumber = subscriberNumber;
        this.warnings = warnings;
        this.conflictingSocs = conflictingSocs;
    }

    public List<String> getConflictingSocs() {
        return conflictingSocs;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public boolean isServiceCompatible() {
        return isServiceCompatible;
    }

    public void setConflictingSocs(List<String> conflictingSocs) {
        this.conflictingSocs = conflictingSocs;
    }

    public void setServiceCompatible(boolean serviceCompatible) {
        isServiceCompatible = serviceCompatible;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }
}
