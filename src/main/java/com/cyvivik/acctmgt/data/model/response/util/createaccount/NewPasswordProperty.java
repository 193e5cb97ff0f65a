/*
 * Immutable pair of texts, a description and a hint, each stored by the constructor in a final
 * field and returned unchanged by its own getter. Both arguments are Strings, so swapping them
 * still compiles.
 */
package com.cyvivik.acctmgt.data.model.response.util.createaccount;

public class NewPasswordProperty {

    private final String descriptionNewPassword;
    private final String hintNewPassword;

    public NewPasswordProperty(String descriptionNewPassword, String hintNewPassword) {
        this.descriptionNewPassword = descriptionNewPassword;
        this.hintNewPassword = hintNewPassword;
    }

    public String getDescriptionNewPassword() {
        return descriptionNewPassword;
    }

    public String getHintNewPassword() {
        return hintNewPassword;
    }
}
