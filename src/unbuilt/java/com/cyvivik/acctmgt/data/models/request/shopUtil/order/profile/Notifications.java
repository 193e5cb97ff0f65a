/*
 * Warnings and errors of the alternative payment profile response, filled by Gson from the
 * matching JSON keys. Either list stays null when its key is absent, so check it before iterating.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notifications {

    @SerializedName("warnings")
    public List<Warning> mWarnings;
    @SerializedName("errors")
    public List<Error> mErrors;

    public List<Error> getErrors() {
        return mErrors;
    }

    public void setErrors(List<Error> errors) {
        mErrors = errors;
    }

    public List<Warning> getWarnings() {
        return mWarnings;
    }

    public void setWarnings(List<Warning> warnings) {
        mWarnings = warnings;
    }

}
