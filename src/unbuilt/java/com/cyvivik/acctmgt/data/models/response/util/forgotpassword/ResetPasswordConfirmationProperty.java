/*
 * Carries one reset-password confirmation description, stored by the constructor and returned
 * unchanged by its getter.
 */
package com.cyvivik.acctmgt.data.models.response.util.forgotpassword;

public class ResetPasswordConfirmationProperty {
    public String descriptionResetPasswordConfirmation;

    public ResetPasswordConfirmationProperty(String descriptionResetPasswordConfirmation) {
        this.descriptionResetPasswordConfirmation = descriptionResetPasswordConfirmation;
    }

    public String getDescriptionResetPasswordConfirmation() {
        return descriptionResetPasswordConfirmation;
    }
}
