/*
 * Message and code pair set by the constructor; code is read through code(), while message has a
 * getMessage getter.
 */
package com.cyvivik.acctmgt.data.models.response;

public class ErrorWarningMessage {

    public String message;
    public String code;

    public ErrorWarningMessage(String message,String code){
        this.message = message;
        this.code = code;
    }

    public String code(){
        return this.code;
    }

    public String getMessage() {
        return message;
    }
}
