/*
 * Carries a single confirmation description string for a created account; the constructor sets it
 * and the getter returns it unchanged.
 */
package com.cyvivik.acctmgt.data.models.response.util.createaccount;

public class AccountCreatedConfirmationProperty {
    public String descriptionAccountCreatedConfirmation;


    public AccountCreatedConfirmationProperty(String descriptionAccountCreatedConfirmation) {
        this.descriptionAccountCreatedConfirmation = descriptionAccountCreatedConfirmation;
    }

    public String getDescriptionAccountCreatedConfirmation() {
        return descriptionAccountCreatedConfirmation;
    }
}
