/*
 * Immutable pair of the tittle string and a CreateAccountProperty, both set once by the
 * constructor (tittle first) and read through getters.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CreateAccountProperty;

public class CloudCmsLoginCreateAccount {

    private final CreateAccountProperty createAccount;
    private final String tittle;

    public CloudCmsLoginCreateAccount(String tittle, CreateAccountProperty createAccount) {
        this.tittle = tittle;
        this.createAccount = createAccount;
    }

    public CreateAccountProperty getCreateAccount() {
        return createAccount;
    }
    public String getTittle() {
        return tittle;
    }
}
