/*
 * Immutable holder for one text value: the constructor stores it in a final field and the getter
 * returns it exactly as passed in, null included.
 */
package com.cyvivik.acctmgt.data.model.response.util.forgotpassword;

public class ResetPasswordConfirmationProperty {

    private final String descriptionResetPasswordConfirmation;

    public ResetPasswordConfirmationProperty(String descriptionResetPasswordConfirmation) {
        this.descriptionResetPasswordConfirmation = descriptionResetPasswordConfirmation;
    }

    public String getDescriptionResetPasswordConfirmation() {
        return descriptionResetPasswordConfirmation;
    }
}
