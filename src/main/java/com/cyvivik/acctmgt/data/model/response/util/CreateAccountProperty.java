/*
 * Groups five sub-property objects from the createaccount package into a single immutable value:
 * each field is final, set once by the constructor and returned by its own getter. Callers pass
 * one object around and fetch a single part, for example getNewPassword, when they need it.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import com.cyvivik.acctmgt.data.model.response.util.createaccount.AccountAlreadyExistsProperty;
import com.cyvivik.acctmgt.data.model.response.util.createaccount.AccountCreatedConfirmationProperty;
import com.cyvivik.acctmgt.data.model.response.util.createaccount.NewPasswordProperty;
import com.cyvivik.acctmgt.data.model.response.util.createaccount.TemporaryPasswordProperty;
import com.cyvivik.acctmgt.data.model.response.util.createaccount.UsernameProperty;

public class CreateAccountProperty {
    private final UsernameProperty username;
    private final TemporaryPasswordProperty temporaryPassword;
    private final NewPasswordProperty newPassword;
    private final AccountCreatedConfirmationProperty accountCreatedConfirmation;
    private final AccountAlreadyExistsProperty accountAlreadyExists;

    /**
     * The five arguments have distinct types, so a wrong order fails to compile. None is checked,
     * so a null argument makes the matching getter return null and callers must guard for it.
     */
    public CreateAccountProperty(UsernameProperty username, TemporaryPasswordProperty temporaryPassword, NewPasswordProperty newPassword, AccountCreatedConfirmationProperty accountCreatedConfirmation, AccountAlreadyExistsProperty accountAlreadyExists) {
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
