/*
 * Immutable holder for a single description text, set once by the constructor and returned
 * unchanged. Unlike the createaccount class of the same name, it carries no hint.
 */
package com.cyvivik.acctmgt.data.model.response.util.forgotpassword;

public class NewPasswordProperty {

    private final String descriptionNewPassword;

    public NewPasswordProperty(String descriptionNewPassword) {
        this.descriptionNewPassword = descriptionNewPassword;
    }

    public String getDescriptionNewPassword() {
        return descriptionNewPassword;
    }
}
