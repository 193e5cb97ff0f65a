/*
 * Immutable request holding a phone number, a username and first and last names, all set once in
 * the constructor.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class PasscodeRequest {

    private final String ctn;
    private final String firstName;
    private final String lastName;
    private final String userName;

    public PasscodeRequest(String ctn, String userName, String firstName, String lastName) {
        // ctn stores the output of AuthServiceImpl.sanitizePhoneNumber, so getCtn returns the
        // normalised form; the other three strings are kept unchanged.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.userName = userName;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getCtn() {
        return ctn;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserName() {
        return userName;
    }
}
