/*
 * Immutable pairing of a socCode and a group string, both fixed in the constructor and read back
 * through getters.
 */
package com.cyvivik.acctmgt.data.model.view;

public class AvailableAddOn {
    private final String socCode;
    private final String group;

    public AvailableAddOn(String socCode, String group) {
        this.socCode = socCode;
        this.group = group;
    }

    public String getGroup() {
        return group;
    }

    public String getSocCode() {
        return socCode;
    }
}
