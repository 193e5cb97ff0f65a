/*
 * Pairs a title string with a CreateAccountProperty; both are set by the constructor and read
 * through getters.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CreateAccountProperty;

public class CloudCmsLoginCreateAccount {

    public CreateAccountProperty createAccount;
    public String tittle;

    /**
     * Arguments come title first, then the property; the field and its getter are spelled tittle.
     */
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
