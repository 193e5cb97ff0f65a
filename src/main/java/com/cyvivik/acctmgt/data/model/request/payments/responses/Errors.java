/*
 * One entry of the "errors" list: a code and the message text, mapped from the JSON keys "code"
 * and "message".
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

public class Errors {

    @SerializedName("code")
    private String code;

    /**
     * Receives the JSON key "message".
     */
    @SerializedName("message")
    private String messsage;

    public String getCode() {
        return code;
    }

    public String getMesssage() {
        return messsage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMesssage(String message) {
        this.messsage = message;
    }

}
