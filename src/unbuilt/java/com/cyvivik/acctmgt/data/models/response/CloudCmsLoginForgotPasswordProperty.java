/*
 * Groups the four forgot-password property objects into one value, which
 * CloudCmsLoginForgotPassword holds. The constructor is the only place this class sets them,
 * though the fields stay public and non-final.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.forgotpassword.NewPasswordProperty;
import com.cyvivik.acctmgt.data.models.response.util.forgotpassword.ResetPasswordConfirmationProperty;
import com.cyvivik.acctmgt.data.models.response.util.forgotpassword.SecretQuestionProperty;
import com.cyvivik.acctmgt.data.models.response.util.forgotpassword.TemporaryPasswordProperty;

public class CloudCmsLoginForgotPasswordProperty {

    public TemporaryPasswordProperty temporaryPassword;
    public NewPasswordProperty newPassword;
    public SecretQuestionProperty secretQuestion;
    public ResetPasswordConfirmationProperty resetPasswordConfirmation;

    /**
     * Each of the four arguments has its own type, so passing them in a swapped order fails to
     * compile instead of silently mixing values. None is null-checked, so a null argument makes
     * the matching getter return null.
     */
    public CloudCmsLoginForgotPasswordProperty(TemporaryPasswordProperty temporaryPassword,
                                               NewPasswordProperty newPassword,
                                               SecretQuestionProperty secretQuestion,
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
