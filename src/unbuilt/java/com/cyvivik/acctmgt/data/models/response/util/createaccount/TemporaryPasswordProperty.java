/*
 * Wraps one temporary-password description string, stored by the constructor and returned as is by
 * its getter.
 */
package com.cyvivik.acctmgt.data.models.response.util.createaccount;

public class TemporaryPasswordProperty {
    public String descriptionTemporaryPassword;

    public TemporaryPasswordProperty(String descriptionTemporaryPassword) {
        this.descriptionTemporaryPassword = descriptionTemporaryPassword;
    }

    public String getDescriptionTemporaryPassword() {
        return descriptionTemporaryPassword;
    }
}
