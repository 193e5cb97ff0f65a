/* Stand-in for the sign-in SDK class com.att.halox.common.beans.FNChangePasswordErrorResponseBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;

import org.json.JSONException;
import org.json.JSONObject;

public class FNChangePasswordErrorResponseBean {
    private String status;
    private String code;
    private String message;
    private String details;

    public FNChangePasswordErrorResponseBean(String status, String code, String message, String details) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.details = details;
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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /** Reads status, code, message and details from the error body; a body that is no JSON becomes the message. */
    public FNChangePasswordErrorResponseBean(String json) {
        try {
            read(new JSONObject(json));
        } catch (JSONException | NullPointerException e) {
            message = json;
        }
    }

    /** Reads status, code, message and details from the parsed error body. */
    public FNChangePasswordErrorResponseBean(JSONObject o) {
        read(o);
    }

    private void read(JSONObject o) {
        status = o.optString("status", null);
        code = o.optString("code", null);
        message = o.optString("message", null);
        details = o.optString("details", null);
    }
}
