/*
 * Immutable request holding a phone number, username, passcode, password and first and last names,
 * all set in the constructor and exposed through getters; only the phone number is transformed
 * before storage.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class IdentityRegistrationRequest {

    private final String ctn;
    private final String firstName;
    private final String lastName;
    private final String passcode;
    private final String password;
    private final String userName;

    /**
     * Parameter order is ctn, userName, passcode, password, firstName, lastName; passcode and
     * password are both strings, so swapping them still compiles.
     */
    public IdentityRegistrationRequest(String ctn, String userName, String passcode, String password, String firstName, String lastName) {
        // ctn holds the result of AuthServiceImpl.sanitizePhoneNumber, not the raw argument.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.userName = userName;
        this.passcode = passcode;
        this.password = password;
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

    public String getPasscode() {
        return passcode;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }
}
