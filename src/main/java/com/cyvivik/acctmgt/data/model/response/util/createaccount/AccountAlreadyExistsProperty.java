/*
 * Immutable holder for one text value: the constructor stores it in a final field and the only
 * getter returns it unchanged, with no check for null or empty input.
 */
package com.cyvivik.acctmgt.data.model.response.util.createaccount;

public class AccountAlreadyExistsProperty {

    private final String descriptionAccountAlreadyExists;

    public AccountAlreadyExistsProperty(String descriptionAccountAlreadyExists) {
        this.descriptionAccountAlreadyExists = descriptionAccountAlreadyExists;
    }

    public String getDescriptionAccountAlreadyExists() {
        return descriptionAccountAlreadyExists;
    }
}
