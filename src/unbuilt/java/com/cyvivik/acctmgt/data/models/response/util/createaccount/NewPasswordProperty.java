/*
 * Holds a description and a hint for a new password, both plain strings set by position in the
 * constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util.createaccount;

public class NewPasswordProperty {
    public String descriptionNewPassword;
    public String hintNewPassword;

    /**
     * Both parameters are strings, so passing them in swapped order still compiles.
     */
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
