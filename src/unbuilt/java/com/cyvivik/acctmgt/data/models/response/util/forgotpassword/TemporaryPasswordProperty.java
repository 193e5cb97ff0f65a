/*
 * Same shape as the create-account class of this name: one temporary-password description set by
 * the constructor and read by its getter.
 */
package com.cyvivik.acctmgt.data.models.response.util.forgotpassword;

public class TemporaryPasswordProperty {
    public String descriptionTemporaryPassword;

    public TemporaryPasswordProperty(String descriptionTemporaryPassword) {
        this.descriptionTemporaryPassword = descriptionTemporaryPassword;
    }

    public String getDescriptionTemporaryPassword() {
        return descriptionTemporaryPassword;
    }
}
