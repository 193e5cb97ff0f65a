/*
 * Groups the five content sections for account creation, each held in its own property type from
 * the createaccount package. Together they cover the username step, the temporary password,
 * choosing a new password, the created confirmation and the already-exists case. Callers pick one
 * section through its getter, and any of them can be null if it was passed that way.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import com.cyvivik.acctmgt.data.models.response.util.createaccount.AccountAlreadyExistsProperty;
import com.cyvivik.acctmgt.data.models.response.util.createaccount.AccountCreatedConfirmationProperty;
import com.cyvivik.acctmgt.data.models.response.util.createaccount.NewPasswordProperty;
import com.cyvivik.acctmgt.data.models.response.util.createaccount.TemporaryPasswordProperty;
import com.cyvivik.acctmgt.data.models.response.util.createaccount.UsernameProperty;

public class CreateAccountProperty {

    /**
     * Each field has a distinct type, so a caller cannot put one section in another's slot.
     */
    public UsernameProperty username;
    public TemporaryPasswordProperty temporaryPassword;
    public NewPasswordProperty newPassword;
    public AccountCreatedConfirmationProperty accountCreatedConfirmation;
    public AccountAlreadyExistsProperty accountAlreadyExists;

    /**
     * Each section is stored by reference as passed, and the constructor does not validate it or
     * replace nulls.
     */
    public CreateAccountProperty(UsernameProperty username, TemporaryPasswordProperty temporaryPassword,
                                 NewPasswordProperty newPassword, AccountCreatedConfirmationProperty
                                         accountCreatedConfirmation, AccountAlreadyExistsProperty
                                         accountAlreadyExists) {
        this.username = username;
        this.temporaryPassword = temporaryPassword;
        this.newPassword = newPassword;
        this.accountCreatedConfirmation = accountCreatedConfirmation;
        this.accountAlreadyExists = accountAlreadyExists;
    }

    public AccountAlreadyExistsProperty getAccountAlreadyExists() {
        return accountAlreadyExists;
    }

    public AccountCreatedConfirmationProperty getAccountCreatedConfirmation() {
        return accountCreatedConfirmation;
    }

    public NewPasswordProperty getNewPassword() {
        return newPassword;
    }

    public TemporaryPasswordProperty getTemporaryPassword() {
        return temporaryPassword;
    }

    public UsernameProperty getUsername() {
        return username;
    }
}
