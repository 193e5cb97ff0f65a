/*
 * Immutable holder for one text value, stored once by the constructor and returned unchanged by
 * its getter, with no validation.
 */
package com.cyvivik.acctmgt.data.model.response.util.forgotpassword;

public class SecretQuestionProperty {

    private final String descriptionSecretQuestion;

    public SecretQuestionProperty(String descriptionSecretQuestion) {
        this.descriptionSecretQuestion = descriptionSecretQuestion;
    }

    public String getDescriptionSecretQuestion() {
        return descriptionSecretQuestion;
    }
}
