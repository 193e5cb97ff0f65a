/*
 * Carries a single description string for the account-already-exists case, set through the
 * constructor and read back unchanged through its getter.
 */
package com.cyvivik.acctmgt.data.models.response.util.createaccount;

public class AccountAlreadyExistsProperty {
    public String descriptionAccountAlreadyExists;

    public AccountAlreadyExistsProperty(String descriptionAccountAlreadyExists) {
        this.descriptionAccountAlreadyExists = descriptionAccountAlreadyExists;
    }

    public String getDescriptionAccountAlreadyExists() {
        return descriptionAccountAlreadyExists;
    }
}
