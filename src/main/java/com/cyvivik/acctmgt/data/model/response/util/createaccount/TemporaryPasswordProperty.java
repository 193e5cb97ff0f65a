/*
 * Immutable holder for one text value: the constructor stores it in a final field and the getter
 * returns it unchanged, with no validation.
 */
package com.cyvivik.acctmgt.data.model.response.util.createaccount;

public class TemporaryPasswordProperty {

    private final String descriptionTemporaryPassword;

    public TemporaryPasswordProperty(String descriptionTemporaryPassword) {
        this.descriptionTemporaryPassword = descriptionTemporaryPassword;
    }

    public String getDescriptionTemporaryPassword() {
        return descriptionTemporaryPassword;
    }
}
