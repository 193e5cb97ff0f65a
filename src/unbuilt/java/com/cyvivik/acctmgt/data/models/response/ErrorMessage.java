/*
 * Holds an error code and a severity set by the constructor; the accessors share the field names
 * and have no get prefix.
 */
package com.cyvivik.acctmgt.data.models.response;

public class ErrorMessage {

    public String code;
    public String severity;

    public ErrorMessage(String code,String severity){
        this.code = code;
        this.severity = severity;
    }

    public String code(){
        return this.code;
    }

    public String severity(){
        return this.severity;
    }
}
