/*
 * Holds an activation date and a tenure as raw Strings, set by the constructor and returned
 * without any parsing or format check.
 */
package com.cyvivik.acctmgt.data.model.response.util.unlock;

public class DeviceTenure {

    String activationDate;
    String tenure;

    public DeviceTenure(String activationDate, String tenure) {
        this.activationDate = activationDate;
        this.tenure = tenure;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getTenure() {
        return tenure;
    }
}
