/*
 * Holds the metadata block of a support search reply: a uuid string and a list of error strings.
 * Gson fills both from JSON and leaves each null when its key is absent.
 */
package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Meta {
    @SerializedName("uuid")
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    @SerializedName("errors")
    private List<String> errors;
}
