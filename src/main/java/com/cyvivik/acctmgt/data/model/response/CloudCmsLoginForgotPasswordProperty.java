/*
 * Immutable group of a TemporaryPasswordProperty, a NewPasswordProperty, a SecretQuestionProperty
 * and a ResetPasswordConfirmationProperty. All four are final, set together by the constructor and
 * read back by their getters. Nothing is validated, so any of them may be null.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.forgotpassword.NewPasswordProperty;
import com.cyvivik.acctmgt.data.model.response.util.forgotpassword.ResetPasswordConfirmationProperty;
import com.cyvivik.acctmgt.data.model.response.util.forgotpassword.SecretQuestionProperty;
import com.cyvivik.acctmgt.data.model.response.util.forgotpassword.TemporaryPasswordProperty;

public class CloudCmsLoginForgotPasswordProperty {

    private final TemporaryPasswordProperty temporaryPassword;
    private final NewPasswordProperty newPassword;
    private final SecretQuestionProperty secretQuestion;
    private final ResetPasswordConfirmationProperty resetPasswordConfirmation;

    /**
     * The parameters all have distinct types, so the compiler rejects a misordered call; the order
     * is temporary, new, secret question, then confirmation.
     */
    public CloudCmsLoginForgotPasswordProperty(TemporaryPasswordProperty temporaryPassword,
                                               NewPasswordProperty newPassword, SecretQuestionProperty secretQuestion,
                                               ResetPasswordConfirmationProperty resetPasswordConfirmation) {
        this.temporaryPassword = temporaryPassword;
        this.newPassword = newPassword;
        this.secretQuestion = secretQuestion;
        this.resetPasswordConfirmation = resetPasswordConfirmation;
    }

    public NewPasswordProperty getNewPassword() {
        return newPassword;
    }

    public ResetPasswordConfirmationProperty getResetPasswordConfirmation() {
        return resetPasswordConfirmation;
    }

    public SecretQuestionProperty getSecretQuestion() {
        return secretQuestion;
    }

    public TemporaryPasswordProperty getTemporaryPassword() {
        return temporaryPassword;
    }
}
