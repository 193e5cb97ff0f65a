/*
 * Warnings and errors of OrderSubmitResponse, separate from the profile package's class of the
 * same name. Gson fills each list from its key and leaves it null if the key is missing.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.submit.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notifications {

    @SerializedName("warnings")
    public List<Warning> mWarnings;
    @SerializedName("errors")
    public List<Error> mErrors;

    public List<Warning> getWarnings() {
        return mWarnings;
    }

    public void setWarnings(List<Warning> warnings) {
        mWarnings = warnings;
    }

    public List<Error> getErrors() {
        return mErrors;
    }

    public void setErrors(List<Error> errors) {
        mErrors = errors;
    }

}
