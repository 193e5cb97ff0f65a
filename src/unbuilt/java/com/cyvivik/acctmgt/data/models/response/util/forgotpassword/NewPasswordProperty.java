/*
 * Wraps one new-password description string; only its package keeps it apart from the
 * create-account class of the same name, which also carries a hint.
 */
package com.cyvivik.acctmgt.data.models.response.util.forgotpassword;

public class NewPasswordProperty {
    public String descriptionNewPassword;

    public NewPasswordProperty(String descriptionNewPassword) {
        this.descriptionNewPassword = descriptionNewPassword;
    }

    public String getDescriptionNewPassword() {
        return descriptionNewPassword;
    }
}
