/*
 * Holds three strings: an SMS username description, a deleted-username description and a username
 * hint, all set once through the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util.createaccount;

public class UsernameProperty {
    public String descriptionDeletedUsername;
    public String descriptionUsernameSms;
    public String hintUsername;

    /**
     * Parameter order differs from field order, with the SMS description first and the
     * deleted-username one second; all three are strings, so a swap compiles silently.
     */
    public UsernameProperty(String descriptionUsernameSms, String descriptionDeletedUsername, String hintUsername) {
        this.descriptionUsernameSms = descriptionUsernameSms;
        this.descriptionDeletedUsername = descriptionDeletedUsername;
        this.hintUsername = hintUsername;
    }

    public String getDescriptionDeletedUsername() {
        return descriptionDeletedUsername;
    }

    public String getDescriptionUsernameSms() {
        return descriptionUsernameSms;
    }

    public String getHintUsername() {
        return hintUsername;
    }
}
