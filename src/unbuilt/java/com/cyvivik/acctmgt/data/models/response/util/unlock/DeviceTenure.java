/*
 * Pairs an activation date with a tenure value, both kept as plain strings with no parsing or
 * validation.
 */
package com.cyvivik.acctmgt.data.models.response.util.unlock;

public class DeviceTenure {
    public String activationDate;
    public String tenure;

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
