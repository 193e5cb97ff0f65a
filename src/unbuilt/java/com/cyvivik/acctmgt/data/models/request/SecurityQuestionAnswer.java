/*
 * Pairs a ctn with a security question answer.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class SecurityQuestionAnswer {
    public String ctn;
    public String securityQuestionAnswer;

    public SecurityQuestionAnswer(String ctn, String securityQuestionAnswer) {
        // The ctn is stored after AuthServiceImpl.sanitizePhoneNumber, while the answer is kept as
        // given.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    /**
     * The accessors drop the get prefix and share their names with the fields.
     */
    public String ctn() {
        return ctn;
    }

    public String securityQuestionAnswer() {
        return securityQuestionAnswer;
    }
}
