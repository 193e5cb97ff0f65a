package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import e4.b_2;

import java.util.List;

public class Meta {
    @b_2("uuid")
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

    /**
     * Declared after its accessors and null until set, so check it before iterating.
     */
    @b_2("errors")
    private List<String> errors;
}
