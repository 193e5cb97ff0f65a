/*
 * Holds the errors and warnings lists of a response, which Gson fills from the "errors" and
 * "warnings" keys. A missing key leaves its list null rather than empty, so callers must check for
 * null before iterating.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notifications {

    @SerializedName("errors")
    private List<Error> mErrors;
    @SerializedName("warnings")
    private List<Warning> mWarnings;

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
