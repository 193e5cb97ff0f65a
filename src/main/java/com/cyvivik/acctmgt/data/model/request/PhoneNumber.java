/*
 * Wraps one phone number, stored as returned by AuthServiceImpl.sanitizePhoneNumber and read
 * through ctn().
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class PhoneNumber {
    String ctn;

    public PhoneNumber(String ctn) {
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
    }

    public String ctn() {
        return this.ctn;
    }
}
