/*
 * Immutable holder for three texts, set once by the constructor and each returned unchanged by its
 * own getter. There is no validation or default, so null values pass straight through.
 */
package com.cyvivik.acctmgt.data.model.response.util.createaccount;

public class UsernameProperty {

    private final String descriptionUsernameSms;
    private final String descriptionDeletedUsername;
    private final String hintUsername;

    /**
     * All three parameters are Strings, so a caller that mixes up their order still compiles. The
     * order is SMS description, then deleted-username description, then hint, which differs from
     * the order of the getters below.
     */
    public UsernameProperty(String descriptionUsernameSms,
                            String descriptionDeletedUsername,
                            String hintUsername) {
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
