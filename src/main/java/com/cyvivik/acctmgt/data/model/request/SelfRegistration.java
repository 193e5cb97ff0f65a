/*
 * Holds a ctn and a username for self-registration, and the constructor passes the ctn through
 * AuthServiceImpl.sanitizePhoneNumber.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class SelfRegistration {

    private String ctn;
    private String username;

    public SelfRegistration(String ctn, String username) {
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.username = username;
    }

    public String getCtn() {
        return ctn;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Stores the value as given, without the sanitizePhoneNumber call that the constructor makes.
     */
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    /**
     * The parameter is named email, but its value goes into username.
     */
    public void setUsername(String email) {
        this.username = email;
    }

}
