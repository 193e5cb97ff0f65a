/*
 * Gson model for one error entry in a response's notifications, holding its code and message.
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

import com.google.gson.annotations.SerializedName;

public class Errors {

    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String messsage;

    public String getCode() {
        return code;
    }

    public String getMesssage() {
        return messsage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

}
