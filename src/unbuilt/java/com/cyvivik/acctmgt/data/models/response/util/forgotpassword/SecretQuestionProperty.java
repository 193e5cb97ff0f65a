/*
 * Wraps one secret-question description string, set by the constructor and returned as is by the
 * getter.
 */
package com.cyvivik.acctmgt.data.models.response.util.forgotpassword;

public class SecretQuestionProperty {
    public String descriptionSecretQuestion;

    public SecretQuestionProperty(String descriptionSecretQuestion) {
        this.descriptionSecretQuestion = descriptionSecretQuestion;
    }

    public String getDescriptionSecretQuestion() {
        return descriptionSecretQuestion;
    }
}
