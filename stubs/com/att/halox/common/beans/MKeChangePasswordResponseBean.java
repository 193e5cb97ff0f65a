/* Stand-in for the sign-in SDK class com.att.halox.common.beans.MKeChangePasswordResponseBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class MKeChangePasswordResponseBean {
    private String status;
    private String code;
    private String message;

    public MKeChangePasswordResponseBean(String status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
