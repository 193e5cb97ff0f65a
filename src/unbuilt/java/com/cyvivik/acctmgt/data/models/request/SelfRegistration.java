/*
 * Holds a ctn and a username for self registration, with a getter and a setter for each.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class SelfRegistration {
    public String ctn;
    public String username;

    public SelfRegistration(String ctn, String username) {
        // Only the constructor sanitizes the ctn; setCtn stores its argument unchanged.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.username = username;
    }

    public String getCtn() {
        return ctn;
    }

    public String getUsername() {
        return username;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
