/*
 * Pairs a ctn with the answer to a security question. The constructor runs the ctn through
 * AuthServiceImpl.sanitizePhoneNumber and stores the answer as given.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class SecurityQuestionAnswer {

    String ctn;
    String securityQuestionAnswer;

    public SecurityQuestionAnswer(String ctn, String securityQuestionAnswer) {
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    /**
     * The accessors use record-style names with no get prefix.
     */
    public String ctn() {
        return ctn;
    }

    public String securityQuestionAnswer() {
        return securityQuestionAnswer;
    }

}
