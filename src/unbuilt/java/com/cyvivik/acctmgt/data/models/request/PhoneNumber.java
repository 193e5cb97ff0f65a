/*
 * Wraps one ctn, run through AuthServiceImpl.sanitizePhoneNumber on construction and read back
 * with ctn().
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class PhoneNumber {
    public String ctn;

    public PhoneNumber(String ctn) {
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
    }

    public String ctn() {
        return ctn;
    }
}
