/*
 * Immutable holder for one text value: the constructor stores it in a final field and the getter
 * returns it as given. No validation or default applies, so a null argument comes back as null.
 */
package com.cyvivik.acctmgt.data.model.response.util.createaccount;

public class AccountCreatedConfirmationProperty {

    private final String descriptionAccountCreatedConfirmation;

    public AccountCreatedConfirmationProperty(String descriptionAccountCreatedConfirmation) {
        this.descriptionAccountCreatedConfirmation = descriptionAccountCreatedConfirmation;
    }

    public String getDescriptionAccountCreatedConfirmation() {
        return descriptionAccountCreatedConfirmation;
    }
}
